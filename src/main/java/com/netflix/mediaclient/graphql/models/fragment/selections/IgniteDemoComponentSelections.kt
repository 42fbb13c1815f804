/*
 * Builds the Apollo selection tree for one aliased configuration lookup. The root field
 * configuration is requested under the alias igniteDemoComponent. Its selections request a
 * boolean, two single children, a child list, a localized string and an effect, each through its
 * own aliased field that carries an argument. Every argument's value is the same string as its
 * alias; for example, the successMessage child is fetched with the argument value
 * "successMessage". Nested lists are declared before the lists that use them, because object
 * properties initialize in order and a later list would still be null when captured.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ArgumentNames
import com.netflix.mediaclient.graphql.models.fragment.selections.EffectFragmentSelections as ActionEffectFragments
import com.netflix.mediaclient.graphql.models.fragment.selections.LocalizedStringFragmentSelections as LocalizedStringFragments
import com.netflix.mediaclient.graphql.models.type.BooleanTypes
import com.netflix.mediaclient.graphql.models.type.ChildTypes
import com.netflix.mediaclient.graphql.models.type.EffectTypes
import com.netflix.mediaclient.graphql.models.type.LocalizedStringTypes
import com.netflix.mediaclient.graphql.models.type.RootArgumentNames
import com.netflix.mediaclient.graphql.models.type.StringTypes

// Selections for a configuration looked up by key, whose parts are again looked up by key.
object IgniteDemoComponentSelections {
    /**
     * This is the child reference read by successMessage. Only __typename and key are selected, so
     * the child's own content is not fetched through this query. failureMessageSelections and
     * childSelections below hold the identical two fields.
     */
    private val keySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledField.Builder(
            name = "key",
            type = StringTypes.string.get().notNull(),
        ).build()
    )

    private val failureMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledField.Builder(
            name = "key",
            type = StringTypes.string.get().notNull(),
        ).build()
    )

    /**
     * This is the item shape for the children list. It has the same two fields as keySelections,
     * but it is a separate list, so changing it leaves the other two uses untouched.
     */
    private val childSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledField.Builder(
            name = "key",
            type = StringTypes.string.get().notNull(),
        ).build()
    )

    /**
     * The LocalizedString fragment applies only to the nine listed __typename values. A localized
     * string of any other type is read with __typename alone.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy","DlocNGPString","DlocString","GrowthLocalizedString","LocalizedLocaleString","NGPLocalizedString","ObelixString","OctoberSkyCountryName","PulseLocalString"),
        ).selections(LocalizedStringFragments.selections()).build()
    )

    /**
     * Effects here use the fragment imported as ActionEffectFragments, which is
     * EffectFragmentSelections. Whether it applies is decided by the 41 listed types, and an
     * unlisted type gets only __typename.
     */
    private val effectSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSEffect",
            possibleTypes = listOf("CLCSAdLogging","CLCSClearSystemToasts","CLCSClientDebugLogging","CLCSClientLogging","CLCSDelay","CLCSDismiss","CLCSDismissCurrentExperience","CLCSEncryptCard","CLCSFieldDependentEffect","CLCSInAppNavigation","CLCSLoadInAppPurchaseMetadata","CLCSLogOut","CLCSMoveFocus","CLCSNavigateBack","CLCSNotifyCredentialsSubmitted","CLCSNtlLogging","CLCSOpenEmailClient","CLCSOpenWebView","CLCSPerformInAppPurchase","CLCSPollForScreenUpdate","CLCSPresentHook","CLCSReadPlatformProperty","CLCSRecaptchaExecute","CLCSRecaptchaInit","CLCSRecordRdidCtaConsent","CLCSRegisterAdAsset","CLCSReloadCurrentRoute","CLCSRequestScreenUpdate","CLCSSaveLoginInfo","CLCSSendFeedback","CLCSSequentialEffect","CLCSSetField","CLCSShowParentalGate","CLCSShowSystemAlert","CLCSShowSystemToast","CLCSSubmitAction","CLCSTriggerAdTech","CLCSTvReloadApp","CLCSTvSwitchToLegacyMoneyball","CLCSUnregisterAdAsset","CLCSUpdateField"),
        ).selections(ActionEffectFragments.selections()).build()
    )

    /**
     * The schema field child is selected twice, and the aliases successMessage and failureMessage
     * give each selection its own response key. This lets the two selections carry different
     * argument values, which GraphQL would reject under one shared name. Every field here except
     * children is nullable, so any of them may be absent, while children is a non-null list with
     * no null items.
     */
    private val configurationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledField.Builder(
            name = "boolean",
            type = BooleanTypes.boolean.get(),
        )
        .alias("booleanField")
        .arguments(listOf(
            CompiledArgument.Builder(ArgumentNames.definitions.booleanField())
                .value("booleanField").build()
        ))
        .build(),
        CompiledField.Builder(
            name = "child",
            type = ChildTypes.child.get(),
        )
        .alias("successMessage")
        .arguments(listOf(
            CompiledArgument.Builder(ArgumentNames.definitions.child())
                .value("successMessage").build()
        ))
        .selections(keySelections).build(),
        CompiledField.Builder(
            name = "child",
            type = ChildTypes.child.get(),
        )
        .alias("failureMessage")
        .arguments(listOf(
            CompiledArgument.Builder(ArgumentNames.definitions.child())
                .value("failureMessage").build()
        ))
        .selections(failureMessageSelections).build(),
        CompiledField.Builder(
            name = "children",
            type = ChildTypes.child.get().notNull().list().notNull(),
        )
        .alias("children")
        .arguments(listOf(
            CompiledArgument.Builder(ArgumentNames.definitions.children())
                .value("children").build()
        ))
        .selections(childSelections).build(),
        CompiledField.Builder(
            name = "localizedString",
            type = LocalizedStringTypes.localizedString.get(),
        )
        .alias("localizedStringField")
        .arguments(listOf(
            CompiledArgument.Builder(ArgumentNames.definitions.localizedStringField())
                .value("localizedStringField").build()
        ))
        .selections(localizedStringSelections).build(),
        CompiledField.Builder(
            name = "effect",
            type = EffectTypes.effect.get(),
        )
        .alias("action2")
        .arguments(listOf(
            CompiledArgument.Builder(ArgumentNames.definitions.action2())
                .value("action2").build()
        ))
        .selections(effectSelections).build()
    )

    /**
     * The configuration field takes its type from ArgumentNames.definitions.configurationType()
     * and its argument definition from RootArgumentNames. Its result is stored under the key
     * igniteDemoComponent, not configuration.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledField.Builder(
            name = "configuration",
            type = ArgumentNames.definitions.configurationType(),
        )
        .alias("igniteDemoComponent")
        .arguments(listOf(
            CompiledArgument.Builder(RootArgumentNames.definitions.igniteDemoComponent())
                .value("igniteDemoComponent").build()
        ))
        .selections(configurationSelections).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return rootSelections
    }
}
