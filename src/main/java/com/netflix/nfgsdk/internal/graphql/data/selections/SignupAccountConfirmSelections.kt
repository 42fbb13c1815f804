/*
 * Describes the ngpSignupAccountConfirm mutation field, which takes the fields and flowKey
 * variables and returns a signup flow state. The result is read through a typename-guarded
 * NGPSignupFlowState fragment plus an account field. The account is read in turn through a
 * typename-guarded Account fragment, the same nesting AccountSelections uses for its account
 * field. Lists are declared innermost first so each one exists when the next is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.Account as AccountFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections as SignupFlowStateFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupFlowState as SignupAccountConfirmResult

/** Compiled selection set for the ngpSignupAccountConfirm field. */
object SignupAccountConfirmSelections {
  /**
   * This list matches the account list in AccountSelections but is a separate private copy, so a
   * change to one does not reach the other.
   */
  private val accountFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf("Account"),
    )
    .selections(
      selections = AccountFragmentSelections.selections()
    )
    .build()
  )

  /**
   * The flow-state fragment applies only when __typename is NGPSignupFlowState. The account field
   * sits outside that fragment, so it is selected either way.
   */
  private val signupFlowSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPSignupFlowState",
      possibleTypes = listOf("NGPSignupFlowState"),
    )
    .selections(
      selections = SignupFlowStateFragmentSelections.selections()
    )
    .build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    )
    .selections(
      selections = accountFragmentSelections
    )
    .build()
  )

  /**
   * The argument definitions come from NgpMutationTypes.Args. Their values are the operation
   * variables fields and flowKey, passed through unchanged.
   */
  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpSignupAccountConfirm",
      type = SignupAccountConfirmResult.type
    )
    .arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          NgpMutationTypes.Args.fields()
        )
        .value(
          value = CompiledVariable("fields")
        )
        .build(), 
        CompiledArgument.Builder(
          NgpMutationTypes.Args.flowKey()
        )
        .value(
          value = CompiledVariable("flowKey")
        )
        .build()
      )
    )
    .selections(
      selections = signupFlowSelections
    )
    .build()
  )
}
