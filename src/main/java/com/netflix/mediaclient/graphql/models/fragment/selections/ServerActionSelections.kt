/*
 * Builds the Apollo compiled selection tree for a command that carries a server action and a list
 * of input-field requirements, and that may also be a loggable command. The three private lists
 * nest bottom-up: fieldSelections feeds inputFieldSelections, which feeds commandSelections, and
 * selections() hands out that top list. Object properties initialize in declaration order, so each
 * list must stay below the lists it uses. Shared selections from FieldSelections and
 * LoggableCommandSelections sit inside fragments limited to listed possibleTypes, so their fields
 * apply only when the returned __typename is one of those types.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.BooleanTypes
import com.netflix.mediaclient.graphql.models.type.FieldTypes
import com.netflix.mediaclient.graphql.models.type.InputFieldTypes
import com.netflix.mediaclient.graphql.models.type.ScalarTypes
import com.netflix.mediaclient.graphql.models.type.ServerActionTypes

/**
 * Compiled GraphQL selections of a server action command with its input field requirements.
 */
object ServerActionSelections {
    /**
     * Describes what a requirement's `field` resolves to. __typename is always read. The CLCSField
     * fragment's selections apply only for the three listed types: a CLCSStringField gets them,
     * and any other type gets only __typename.
     */
    private val fieldSelections: List<CompiledSelection> = run {
        val onCLCSFieldSelections: List<CompiledSelection> = FieldSelections.selections()
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = ScalarTypes.STRING.type().notNull()
            ).build(), CompiledFragment.Builder(
                typeCondition = "CLCSField",
                possibleTypes = listOf("CLCSBooleanField", "CLCSIntegerField", "CLCSStringField")
            ).selections(onCLCSFieldSelections).build()
        )
    }

    /**
     * Each requirement yields a non-null `field` object, read through fieldSelections, and a
     * non-null `required` flag that has no sub-selections.
     */
    private val inputFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.STRING.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "field",
            type = FieldTypes.clcsField.type().notNull()
        ).selections(fieldSelections).build(),
        CompiledField.Builder(
            name = "required",
            type = BooleanTypes.booleanField.type().notNull()
        ).build()
    )

    /**
     * `inputFieldRequirements` is typed as a nullable list of non-null items, because notNull() is
     * applied before list(). The list may be absent, but an entry may not be null. `serverAction`
     * has no sub-selections, so it is read as a single value.
     */
    private val commandSelections: List<CompiledSelection> = run {
        // root() supplies the loggable-command fields. They are applied only when __typename
        // matches one of the command types listed in the fragment below.
        val onCLCSLoggableCommandSelections: List<CompiledSelection> = LoggableCommandSelections.root()
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = ScalarTypes.STRING.type().notNull()
            ).build(),
            CompiledField.Builder(
                name = "serverAction",
                type = ServerActionTypes.serverAction.type().notNull()
            ).build(),
            CompiledField.Builder(
                name = "inputFieldRequirements",
                type = InputFieldTypes.inputField.type().notNull().list()
            ).selections(inputFieldSelections).build(),
            CompiledFragment.Builder(
                typeCondition = "CLCSLoggableCommand",
                possibleTypes = listOf("CLCSButton", "CLCSButtonLink", "CLCSButtonProperties", "CLCSDismiss", "CLCSDismissCurrentExperience", "CLCSInAppNavigation", "CLCSInputCopyLink", "CLCSLogOut", "CLCSNavigateBack", "CLCSOpenWebView", "CLCSPresentHook", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate", "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSSystemAlertAction", "CLCSTvSwitchToLegacyMoneyball", "CLCSTextLink", "CLCSTextLinkProperties", "CLCSTvReloadApp")
            ).selections(onCLCSLoggableCommandSelections).build()
        )
    }

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return commandSelections
    }
}
