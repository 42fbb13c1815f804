/*
 * Builds, once when the object is loaded, the compiled selection tree for the ngpAccountUpgrade
 * field. The field takes its options argument from the operation variable named options. Its
 * nullable result selects __typename and, only when the concrete type is NGPSignupFlowState, the
 * signup-flow-state fields supplied by FragmentDefs. The private list is declared first because
 * object properties initialize in source order, and the public list reads it while it is being
 * initialized.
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

/** Compiled selection set of the ngpAccountUpgrade field. */
object AccountUpgradeSelections {
  /**
   * Requests __typename so the runtime can test the NGPSignupFlowState type condition; any other
   * concrete type gets nothing beyond __typename.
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
  val ngpAccountUpgradeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpAccountUpgrade",
      type = SignupFlowResult.Companion.type()
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(
            NgpMutationTypes.Companion.accountUpgradeOptionsArgument()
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
