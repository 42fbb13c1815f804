/*
 * Describes the response shape of submitting a signup registration step. One root field takes
 * three operation variables and returns a signup flow state read through the shared
 * SignupFlowStateSelections fragment. Unlike the guest account selections, it has no nested
 * account field, so the result carries only the fragment's fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections as SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

object SignupRegistrationSubmitSelections {
    @JvmStatic
    val selections: List<CompiledSelection>
        get() {
            return __submit
        }

    /**
     * __typename precedes the fragment so that the single possible type, NGPSignupFlowState, can
     * be matched.
     */
    private val __signupState: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GqlTypes.Scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupFlowState",
            possibleTypes = listOf("NGPSignupFlowState")
        ).selections(
            selections = SignupFlowState.selections()
        ).build()
    )

    /**
     * Each argument value is bound by name to an operation variable, so fields, flowKey and
     * isTrialOnly must match the variables the operation declares. GraphQL arguments are
     * unordered, so their order here carries no meaning.
     */
    private val __submit: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpSignupRegistrationSubmit",
            type = NGPSignupFlowState.Types.signupFlowState()
        ).arguments(listOf(
            CompiledArgument.Builder(NgpMutationTypes.Args.fields()).value(CompiledVariable("fields")).build(),
            CompiledArgument.Builder(NgpMutationTypes.Args.flowKey()).value(CompiledVariable("flowKey")).build(),
            CompiledArgument.Builder(NgpMutationTypes.Args.isTrialOnly()).value(CompiledVariable("isTrialOnly")).build()
        )).selections(
            selections = __signupState
        ).build()
    )
}
