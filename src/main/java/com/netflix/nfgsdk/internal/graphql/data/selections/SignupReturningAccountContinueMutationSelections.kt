/*
 * Builds the Apollo compiled selection tree for the returning-account continue step of signup. The
 * ngpSignupReturningAccountContinue field takes flowKey from the operation variable of that name
 * and a second argument fixed to the literal true. It selects __typename and an NGPSignupFlowState
 * inline fragment that reuses SignupFlowStateSelections. The lists are built once at object load
 * and returned unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SignupFlowStateResultType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object SignupReturningAccountContinueMutationSelections {
    /**
     * This is declared before returningAccountSelections so it is already built when that
     * initializer reads it. The fragment's fields come from SignupFlowStateSelections, so changes
     * there also change this mutation.
     */
    private val signupFlowSelections: List<CompiledSelection> =
        listOf(
           CompiledField.Builder(
                name = "__typename",
                type = StringType.type.notNull()
           ).build(),
           CompiledFragment.Builder(
                typeCondition = "NGPSignupFlowState",
                possibleTypes = listOf("NGPSignupFlowState")
           ).selections(
                selections = SignupFlowStateSelections.selections()
           ).build()
      )

  /**
   * Only flowKey comes from the caller's variables. The flag argument is always sent as true.
   */
  private val returningAccountSelections: List<CompiledSelection> =
        listOf(
           CompiledField.Builder(
                name = "ngpSignupReturningAccountContinue",
                type = SignupFlowStateResultType.type
           ).arguments(
                listOf(
                   CompiledArgument.Builder(
                        NgpMutationTypes.signupReturningAccountContinueFlowKey
                   ).value(CompiledVariable("flowKey")).build(),
                   CompiledArgument.Builder(
                        NgpMutationTypes.signupReturningAccountContinueFlag
                   ).value(true).build()
                )
           ).selections(
                selections = signupFlowSelections
           ).build()
      )

  @JvmStatic
  val returningAccountContinueSelections: List<CompiledSelection>
      get() = returningAccountSelections
}
