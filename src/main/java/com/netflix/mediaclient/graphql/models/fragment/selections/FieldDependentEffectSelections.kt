/*
 * Builds, once, the Apollo selection tree for a field-dependent effect: a key, the field being
 * inspected, a non-null list of matchers and an optional default effect. Each level is a private
 * list that the level above wraps with selections(), so the root list holds the whole tree and
 * selections() only hands it out. Every object level selects non-null __typename first, and the
 * type-conditioned fragments test that value against their possibleTypes. Properties of an object
 * initialize top to bottom, so each list must stay declared above any list that nests it, or the
 * outer list would capture null.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.BooleanEqualTypes
import com.netflix.mediaclient.graphql.models.type.BooleanTypes
import com.netflix.mediaclient.graphql.models.type.CheckTypes
import com.netflix.mediaclient.graphql.models.type.EffectTypes
import com.netflix.mediaclient.graphql.models.type.FieldTypes
import com.netflix.mediaclient.graphql.models.type.MatcherTypes
import com.netflix.mediaclient.graphql.models.type.StringEqualTypes
import com.netflix.mediaclient.graphql.models.type.StringTypes

// Selections for an effect chosen by matching a field's value, with a fallback effect.
object FieldDependentEffectSelections {
    /**
     * A field object reads only __typename unless its __typename is one of the three listed field
     * types. When it is, the shared field fragment's selections apply as well. For example,
     * CLCSStringField gets them, but an unlisted type would not.
     */
    private val fieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSField",
            possibleTypes = listOf("CLCSBooleanField","CLCSIntegerField","CLCSStringField"),
        ).selections(FieldFragments.selections()).build()
    )

    /**
     * This is the payload of isBooleanEqual. Its value is declared as a non-null Boolean, and that
     * is the only difference from stringValueSelections below, whose value is a non-null String.
     */
    private val valueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = BooleanTypes.boolean.get().notNull(),
        ).build()
    )

    private val stringValueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = StringTypes.string.get().notNull(),
        ).build()
    )

    /**
     * Both comparison branches are nullable. A returned check can therefore carry either one, both
     * or neither, so code reading it has to test each branch for null rather than assume one is
     * set.
     */
    private val comparisonSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledField.Builder(
            name = "isBooleanEqual",
            type = BooleanEqualTypes.booleanEqual.get(),
        ).selections(valueSelections).build(),
        CompiledField.Builder(
            name = "isStringEqual",
            type = StringEqualTypes.stringEqual.get(),
        ).selections(stringValueSelections).build()
    )

    /**
     * The effect fragment applies only when the effect's __typename is in this list. The list
     * includes CLCSFieldDependentEffect, so a matcher's effect may itself be another
     * field-dependent effect. An effect type missing from the list is read with __typename alone.
     */
    private val effectSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSEffect",
            possibleTypes = listOf("CLCSAdLogging","CLCSClearSystemToasts","CLCSClientDebugLogging","CLCSClientLogging","CLCSDelay","CLCSDismiss","CLCSDismissCurrentExperience","CLCSEncryptCard","CLCSFieldDependentEffect","CLCSInAppNavigation","CLCSLoadInAppPurchaseMetadata","CLCSLogOut","CLCSMoveFocus","CLCSNavigateBack","CLCSNotifyCredentialsSubmitted","CLCSNtlLogging","CLCSOpenEmailClient","CLCSOpenWebView","CLCSPerformInAppPurchase","CLCSPollForScreenUpdate","CLCSPresentHook","CLCSReadPlatformProperty","CLCSRecaptchaExecute","CLCSRecaptchaInit","CLCSRecordRdidCtaConsent","CLCSRegisterAdAsset","CLCSReloadCurrentRoute","CLCSRequestScreenUpdate","CLCSSaveLoginInfo","CLCSSendFeedback","CLCSSequentialEffect","CLCSSetField","CLCSShowParentalGate","CLCSShowSystemAlert","CLCSShowSystemToast","CLCSSubmitAction","CLCSTriggerAdTech","CLCSTvReloadApp","CLCSTvSwitchToLegacyMoneyball","CLCSUnregisterAdAsset","CLCSUpdateField"),
        ).selections(EffectFragments.selections()).build()
    )

    /**
     * This describes one matcher. Its check is non-null, but its effect is nullable, so a matcher
     * can come back with a check and no effect.
     */
    private val checkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledField.Builder(
            name = "check",
            type = CheckTypes.check.get().notNull(),
        ).selections(comparisonSelections).build(),
        CompiledField.Builder(
            name = "effect",
            type = EffectTypes.effect.get(),
        ).selections(effectSelections).build()
    )

    /**
     * This has the same type list and fragment as effectSelections but is held as a separate list.
     * A new effect type has to be added to both lists, or default effects and matcher effects
     * would be read differently.
     */
    private val defaultEffectSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSEffect",
            possibleTypes = listOf("CLCSAdLogging","CLCSClearSystemToasts","CLCSClientDebugLogging","CLCSClientLogging","CLCSDelay","CLCSDismiss","CLCSDismissCurrentExperience","CLCSEncryptCard","CLCSFieldDependentEffect","CLCSInAppNavigation","CLCSLoadInAppPurchaseMetadata","CLCSLogOut","CLCSMoveFocus","CLCSNavigateBack","CLCSNotifyCredentialsSubmitted","CLCSNtlLogging","CLCSOpenEmailClient","CLCSOpenWebView","CLCSPerformInAppPurchase","CLCSPollForScreenUpdate","CLCSPresentHook","CLCSReadPlatformProperty","CLCSRecaptchaExecute","CLCSRecaptchaInit","CLCSRecordRdidCtaConsent","CLCSRegisterAdAsset","CLCSReloadCurrentRoute","CLCSRequestScreenUpdate","CLCSSaveLoginInfo","CLCSSendFeedback","CLCSSequentialEffect","CLCSSetField","CLCSShowParentalGate","CLCSShowSystemAlert","CLCSShowSystemToast","CLCSSubmitAction","CLCSTriggerAdTech","CLCSTvReloadApp","CLCSTvSwitchToLegacyMoneyball","CLCSUnregisterAdAsset","CLCSUpdateField"),
        ).selections(EffectFragments.selections()).build()
    )

    /**
     * matchers is a non-null list of non-null items, so it may be empty but holds no null entries.
     * defaultEffect may be null, which means a response can carry neither a matcher nor a
     * fallback.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledField.Builder(
            name = "key",
            type = StringTypes.string.get().notNull(),
        ).build(),
        CompiledField.Builder(
            name = "field",
            type = FieldTypes.field.get().notNull(),
        ).selections(fieldSelections).build(),
        CompiledField.Builder(
            name = "matchers",
            type = MatcherTypes.matcher.get().notNull().list().notNull(),
        ).selections(checkSelections).build(),
        CompiledField.Builder(
            name = "defaultEffect",
            type = EffectTypes.effect.get(),
        ).selections(defaultEffectSelections).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return rootSelections
    }
}
