/*
 * Describes, as Apollo compiled selections, what the ngpSignupReturningAccountContinue mutation
 * asks for. The nested flow-state list is built first and then placed under the root field.
 * selections() hands out that one shared root list.
 */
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
 * Compiled root selection of the ngpSignupReturningAccountContinue mutation: the signup flow state's __typename and flowKey
 * under the field.
 */
object NgpSignupReturningAccountContinueMutationSelections {
  /**
   * Must stay above root: object properties initialize top to bottom, and root reads this list
   * while it is being built.
   */
  private val flowState: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "flowKey", type = GraphQLString.type.notNull()).build(),
  )

  /**
   * The result field may be null, and its flowKey argument reads the operation variable of the
   * same name.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpSignupReturningAccountContinue", type = ObjectType.Builder("NGPSignupFlowState").build())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("flowKey").build())
        .value(CompiledVariable("flowKey")).build()))
      .selections(flowState)
      .build()
  )

  fun selections(): List<CompiledSelection> = root
}
