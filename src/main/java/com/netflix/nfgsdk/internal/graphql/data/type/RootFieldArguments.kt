package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Root field arguments bound to operation variables: growthPlayerSupportUrl's context input and
 * input, and ngpSocial_acknowledgeInvitation's input.
 */
object RootFieldArguments {
  @JvmField
  val supportUrlContextArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "contextInput").build()

  @JvmField
  val supportUrlInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

  @JvmField
  val acknowledgeInvitationInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()
}
