/*
 * Assembles the compiled selection tree for the signup navigate-back mutation field on first
 * access and exposes it through selections(). The field has one argument bound to the flowKey
 * variable. Its result asks for __typename plus the NGPSignupFlowState fields taken from
 * SignupFlowStateSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SignupFlowTypes

/** Compiled GraphQL selections for the `ngpSignupNavigateBack` field. */
object NgpSignupNavigateBackSelections {
    private val flowStateSelections: List<CompiledSelection>
    private val navigateBackSelections: List<CompiledSelection>

    init {
        // Assigned before navigateBackSelections because that list nests this one as the field's
        // sub-selection; reversing the two assignments would not compile.
        flowStateSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GqlTypes.scalars.stringType().notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPSignupFlowState",
                possibleTypes = listOf("NGPSignupFlowState")
            ).selections(SignupFlowStateSelections.selections()).build()
        )
        // Only one argument is sent, bound to the operation variable flowKey. Its name comes from
        // NgpMutationTypes, so the operation must declare a variable called flowKey.
        navigateBackSelections = listOf(
            CompiledField.Builder(
                name = "ngpSignupNavigateBack",
                type = SignupFlowTypes.objects.flowStateType()
            ).arguments(listOf(
                CompiledArgument.Builder(NgpMutationTypes.arguments.navigateBackFlowKeyName())
                    .value(CompiledVariable("flowKey"))
                    .build()
            )).selections(flowStateSelections).build()
        )
    }

    @JvmStatic
    fun selections(): List<CompiledSelection> = navigateBackSelections
}
