/*
 * Describes the selection set of a loggable command: a required uri, three optional boolean flags
 * and, for the listed command types, the fields in CommandLoggingSelections.selections. __typename
 * is selected first so the concrete command type can be matched against that list.
 */
package com.netflix.mediaclient.graphql.generated.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.generated.type.BooleanTypes
import com.netflix.mediaclient.graphql.generated.type.StringTypes
import com.netflix.mediaclient.graphql.generated.type.UriTypes

object LoggableCommandSelections {
    /**
     * The uri is non-null, while useNewTab, useEmbeddedWebView and useAutoLogin are nullable
     * Booleans. The CLCSLoggableCommand fragment applies only when __typename is one of its 21
     * listed types. For example, a CLCSLogOut object gets the command-logging fields, while a type
     * left out of the list receives only __typename and the four plain fields.
     */
    @JvmStatic
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.stringType.notNull()).build(),
        CompiledField.Builder(name = "uri", type = UriTypes.uriType.notNull()).build(),
        CompiledField.Builder(name = "useNewTab", type = BooleanTypes.booleanType).build(),
        CompiledField.Builder(name = "useEmbeddedWebView", type = BooleanTypes.booleanType).build(),
        CompiledField.Builder(name = "useAutoLogin", type = BooleanTypes.booleanType).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSLoggableCommand",
            possibleTypes = listOf(
                "CLCSButton",
                "CLCSButtonLink",
                "CLCSButtonProperties",
                "CLCSDismiss",
                "CLCSDismissCurrentExperience",
                "CLCSInAppNavigation",
                "CLCSInputCopyLink",
                "CLCSLogOut",
                "CLCSNavigateBack",
                "CLCSOpenWebView",
                "CLCSPresentHook",
                "CLCSReloadCurrentRoute",
                "CLCSRequestScreenUpdate",
                "CLCSShowSystemAlert",
                "CLCSShowSystemToast",
                "CLCSSubmitAction",
                "CLCSSystemAlertAction",
                "CLCSTvSwitchToLegacyMoneyball",
                "CLCSTextLink",
                "CLCSTextLinkProperties",
                "CLCSTvReloadApp"
            )
        ).selections(CommandLoggingSelections.selections).build()
    )
}
