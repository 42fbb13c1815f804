package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Compiled root selection of the ngpRegisteredGuestToCurrentMember mutation: the signup flow state's __typename and flowKey
 * under the field.
 */
object NgpSignupRegisteredGuest2MemberMutationSelections {
  private val flowState: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "flowKey", type = GraphQLString.type.notNull()).build(),
  )

  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpRegisteredGuestToCurrentMember", type = ObjectType.Builder("NGPSignupFlowState").build())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("options").build())
        .value(mapOf("locale" to CompiledVariable("locale"))).build()))
      .selections(flowState)
      .build()
  )

  fun root(): List<CompiledSelection> = root
}
