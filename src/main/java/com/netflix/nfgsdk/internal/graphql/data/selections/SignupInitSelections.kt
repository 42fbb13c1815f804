/*
 * Builds the compiled selection tree for the ngpSignupInit mutation field, whose options argument
 * is bound to the operation variable named options. Its nullable result selects __typename and,
 * only when the concrete type is NGPSignupFlowState, the signup-flow-state fields supplied by
 * FragmentDefs. signupFlowSelections must stay above the public list, because object properties
 * initialize in source order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.FragmentDefs
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SignupFlowResult

/** Compiled selection set of the ngpSignupInit field. */
object SignupInitSelections {
  /**
   * Without __typename, the runtime could not test the NGPSignupFlowState type condition on the
   * returned object.
   */
  private val signupFlowSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPSignupFlowState",
      possibleTypes = listOf("NGPSignupFlowState")
    )
      .selections(
        selections = FragmentDefs.SignupFlowStateSelections.root()
      )
      .build()
  )

  @JvmStatic
  val ngpSignupInitSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpSignupInit",
      type = SignupFlowResult.Companion.type()
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(
            NgpMutationTypes.Companion.signupInitOptionsArgument()
          )
            .value(CompiledVariable("options"))
            .build()
        )
      )
      .selections(
        selections = signupFlowSelections
      )
      .build()
  )
}
