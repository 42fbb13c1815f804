/*
 * Builds the Apollo compiled-selection tree for the guest-to-registered mutation field once, on
 * first use, and returns it from selections(). The tree has two levels. The outer field carries
 * two arguments bound to operation variables. Its sub-selection asks for __typename and, when the
 * result is an NGPSignupFlowState, every field in SignupFlowStateSelections.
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

/** Compiled GraphQL selections for the `ngpNonRegisteredGuestToRegisteredGuest` field. */
object NgpNonRegisteredGuestToRegisteredGuestSelections {
    private val signupFlowSelections: List<CompiledSelection>
    private val guestToRegisteredSelections: List<CompiledSelection>

    init {
        // This list is built first because the outer field below embeds it as its sub-selection.
        // Kotlin rejects reading a val in init before it is assigned, so the two assignments
        // cannot be swapped.
        signupFlowSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GqlTypes.scalars.stringType().notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPSignupFlowState",
                possibleTypes = listOf("NGPSignupFlowState")
            ).selections(SignupFlowStateSelections.selections()).build()
        )
        // Both argument values refer to operation variables named fields and flowKey, so any
        // operation using this field must declare variables with exactly those names. The argument
        // names themselves come from NgpMutationTypes, not from literals.
        guestToRegisteredSelections = listOf(
            CompiledField.Builder(
                name = "ngpNonRegisteredGuestToRegisteredGuest",
                type = SignupFlowTypes.objects.flowStateType()
            ).arguments(listOf(
                CompiledArgument.Builder(NgpMutationTypes.arguments.fieldsName())
                    .value(CompiledVariable("fields"))
                    .build(),
                CompiledArgument.Builder(NgpMutationTypes.arguments.guestToRegisteredFlowKeyName())
                    .value(CompiledVariable("flowKey"))
                    .build()
            )).selections(signupFlowSelections).build()
        )
    }

    @JvmStatic
    fun selections(): List<CompiledSelection> = guestToRegisteredSelections
}
