package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The mutation root, with the input arguments of the root fields that the social and push
 * selections bind to their operation variables.
 */
class Mutation {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()

    @JvmField
    val ngpFriendshipAcceptInvitationInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    @JvmField
    val submitGameModerationRequestInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    private val registerPushConsentInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    fun registerPushConsentArgument(): CompiledArgumentDefinition = registerPushConsentInput

    @JvmField
    val ngpLinksGenerateLinkInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()
  }
}
