/*
 * Holds two compiled selection trees for a component, and each tree has its own static accessor.
 * selections() covers accessibility text, tracking, logging name, plain or rich content, a press
 * action, typography, and an appearance field that is renamed in the response. selectionsPart2()
 * covers a phone-input-like fragment, accessibility text, change and focus actions, and an initial
 * error message. Every nested list starts with __typename. Each then wraps a selection list from
 * another object in a fragment limited to possibleTypes, so the inner fields are read only when
 * the returned type is in that list.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ActionTypes
import com.netflix.mediaclient.graphql.models.type.AppearanceTypes
import com.netflix.mediaclient.graphql.models.type.CommonDefinitions
import com.netflix.mediaclient.graphql.models.type.ComponentTypes
import com.netflix.mediaclient.graphql.models.type.ScalarTypes
import com.netflix.mediaclient.graphql.models.type.TextTypes
import com.netflix.mediaclient.graphql.models.type.TrackingInfoTypes
import com.netflix.mediaclient.graphql.models.type.GqlTypes
import com.netflix.mediaclient.graphql.models.type.TrackingTypes

/**
 * Compiled GraphQL selections of a component with text content, a press action and typography.
 */
object ComponentSelections {
    /**
     * Backs onPress. EffectSelections' fields apply only to the effect types listed. For example,
     * a CLCSDelay value gets them, while a value of any unlisted type still returns its __typename
     * but no effect fields.
     */
    private val onPressSelections: List<CompiledSelection> = run {
        val onCLCSEffectSelections: List<CompiledSelection> = EffectSelections.selections()
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = ScalarTypes.STRING.type().notNull()
            ).build(), CompiledFragment.Builder(
                typeCondition = "CLCSEffect",
                possibleTypes = listOf("CLCSAdLogging", "CLCSClearSystemToasts", "CLCSClientDebugLogging", "CLCSClientLogging", "CLCSDelay", "CLCSDismiss", "CLCSDismissCurrentExperience", "CLCSEncryptCard", "CLCSFieldDependentEffect", "CLCSInAppNavigation", "CLCSLoadInAppPurchaseMetadata", "CLCSLogOut", "CLCSMoveFocus", "CLCSNavigateBack", "CLCSNotifyCredentialsSubmitted", "CLCSNtlLogging", "CLCSOpenEmailClient", "CLCSOpenWebView", "CLCSPerformInAppPurchase", "CLCSPollForScreenUpdate", "CLCSPresentHook", "CLCSReadPlatformProperty", "CLCSRecaptchaExecute", "CLCSRecaptchaInit", "CLCSRecordRdidCtaConsent", "CLCSRegisterAdAsset", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate", "CLCSSaveLoginInfo", "CLCSSendFeedback", "CLCSSequentialEffect", "CLCSSetField", "CLCSShowParentalGate", "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSTriggerAdTech", "CLCSTvReloadApp", "CLCSTvSwitchToLegacyMoneyball", "CLCSUnregisterAdAsset", "CLCSUpdateField")
            ).selections(onCLCSEffectSelections).build()
        )
    }

    /**
     * This fragment lists only its own type, so TypographySelections applies exactly when
     * __typename is CLCSDesignTypography. Any other typography type yields just __typename.
     */
    private val typographySelections: List<CompiledSelection> = run {
        val onCLCSDesignTypographySelections: List<CompiledSelection> = TypographySelections.selections()
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = ScalarTypes.STRING.type().notNull()
            ).build(), CompiledFragment.Builder(
                typeCondition = "CLCSDesignTypography",
                possibleTypes = listOf("CLCSDesignTypography")
            ).selections(onCLCSDesignTypographySelections).build()
        )
    }

    /**
     * Backs accessibilityDescription. Only the nine listed string types get the locale-bound value
     * from LocalizedValueSelections. For example, a DlocString returns __typename and value, and
     * an unlisted type returns only __typename.
     */
    private val localizedStringSelections: List<CompiledSelection> = run {
        val onLocalizedStringSelections: List<CompiledSelection> = LocalizedValueSelections.selections()
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = ScalarTypes.STRING.type().notNull()
            ).build(), CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
            ).selections(onLocalizedStringSelections).build()
        )
    }

    /**
     * Built the same way as localizedStringSelections but kept as its own list for plainContent.
     * Editing one list leaves the other unchanged, so keep both in step if both fields should
     * match the same string types.
     */
    private val plainContentSelections: List<CompiledSelection> = run {
        val onLocalizedStringSelections: List<CompiledSelection> = LocalizedValueSelections.selections()
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = ScalarTypes.STRING.type().notNull()
            ).build(), CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
            ).selections(onLocalizedStringSelections).build()
        )
    }

    /**
     * Backs richContent. It uses the formatted-string fragment, so only the three listed formatted
     * types receive FormattedStringSelections' fields. A plain localized string returned here gets
     * only __typename.
     */
    private val richContentSelections: List<CompiledSelection> = run {
        val onLocalizedFormattedStringSelections: List<CompiledSelection> = FormattedStringSelections.selections()
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = ScalarTypes.STRING.type().notNull()
            ).build(), CompiledFragment.Builder(
                typeCondition = "LocalizedFormattedString",
                possibleTypes = listOf("CLCSLegacyMessagingFormattedCopy", "GrowthLocalizedFormattedString", "ObelixFormattedString")
            ).selections(onLocalizedFormattedStringSelections).build()
        )
    }

    /**
     * Refers to the six helper lists declared above it. Those lists must already be initialized
     * when this one is built, so it has to stay below them. Every field after __typename is
     * nullable. trackingInfo and loggingViewName carry no sub-selections and come back as leaf
     * values. `appearance` has the alias textLinkAppearance, so the response holds it under that
     * key instead of `appearance`.
     */
    private val componentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.STRING.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "accessibilityDescription",
            type = CommonDefinitions.stringField.type()
        ).selections(localizedStringSelections).build(),
        CompiledField.Builder(
            name = "trackingInfo",
            type = TrackingInfoTypes.trackingInfo.type()
        ).build(),
        CompiledField.Builder(
            name = "loggingViewName",
            type = ScalarTypes.STRING.type()
        ).build(),
        CompiledField.Builder(
            name = "plainContent",
            type = CommonDefinitions.stringField.type()
        ).selections(plainContentSelections).build(),
        CompiledField.Builder(
            name = "richContent",
            type = ComponentTypes.richContentType.type()
        ).selections(richContentSelections).build(),
        CompiledField.Builder(
            name = "onPress",
            type = ActionTypes.onPress.type()
        ).selections(onPressSelections).build(),
        CompiledField.Builder(
            name = "typography",
            type = TextTypes.typography.type()
        ).selections(typographySelections).build(),
        CompiledField.Builder(
            name = "appearance",
            type = AppearanceTypes.appearance.type()
        ).alias("textLinkAppearance").build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return componentSelections
    }

    /**
     * First of the four helper lists for the second tree. It pairs the same nine LocalizedString
     * types with LocalizedStringSelections.selectionsPart2() and backs accessibilityDescription
     * there.
     */
    private val localizedStringSelectionsPart2 = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
                "CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString"
            )
        )
            .selectionsPart2(LocalizedStringSelections.selectionsPart2())
            .build()
    )

    /**
     * Backs onChange. Each listed CLCSEffect type receives EffectSelections.fields(). This differs
     * from onPressSelections, which embeds EffectSelections.selections() for the same type list.
     */
    private val changeSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSEffect",
            possibleTypes = listOf(
                "CLCSAdLogging",
                "CLCSClearSystemToasts",
                "CLCSClientDebugLogging",
                "CLCSClientLogging",
                "CLCSDelay",
                "CLCSDismiss",
                "CLCSDismissCurrentExperience",
                "CLCSEncryptCard",
                "CLCSFieldDependentEffect",
                "CLCSInAppNavigation",
                "CLCSLoadInAppPurchaseMetadata",
                "CLCSLogOut",
                "CLCSMoveFocus",
                "CLCSNavigateBack",
                "CLCSNotifyCredentialsSubmitted",
                "CLCSNtlLogging",
                "CLCSOpenEmailClient",
                "CLCSOpenWebView",
                "CLCSPerformInAppPurchase",
                "CLCSPollForScreenUpdate",
                "CLCSPresentHook",
                "CLCSReadPlatformProperty",
                "CLCSRecaptchaExecute",
                "CLCSRecaptchaInit",
                "CLCSRecordRdidCtaConsent",
                "CLCSRegisterAdAsset",
                "CLCSReloadCurrentRoute",
                "CLCSRequestScreenUpdate",
                "CLCSSaveLoginInfo",
                "CLCSSendFeedback",
                "CLCSSequentialEffect",
                "CLCSSetField",
                "CLCSShowParentalGate",
                "CLCSShowSystemAlert",
                "CLCSShowSystemToast",
                "CLCSSubmitAction",
                "CLCSTriggerAdTech",
                "CLCSTvReloadApp",
                "CLCSTvSwitchToLegacyMoneyball",
                "CLCSUnregisterAdAsset",
                "CLCSUpdateField"
            )
        )
            .selectionsPart2(EffectSelections.fields())
            .build()
    )

    /**
     * Same content as changeSelections, but kept as a separate list that backs onFocus, so either
     * action's selection can be changed alone. If both should match the same effects, keep the two
     * type lists identical.
     */
    private val focusSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSEffect",
            possibleTypes = listOf(
                "CLCSAdLogging",
                "CLCSClearSystemToasts",
                "CLCSClientDebugLogging",
                "CLCSClientLogging",
                "CLCSDelay",
                "CLCSDismiss",
                "CLCSDismissCurrentExperience",
                "CLCSEncryptCard",
                "CLCSFieldDependentEffect",
                "CLCSInAppNavigation",
                "CLCSLoadInAppPurchaseMetadata",
                "CLCSLogOut",
                "CLCSMoveFocus",
                "CLCSNavigateBack",
                "CLCSNotifyCredentialsSubmitted",
                "CLCSNtlLogging",
                "CLCSOpenEmailClient",
                "CLCSOpenWebView",
                "CLCSPerformInAppPurchase",
                "CLCSPollForScreenUpdate",
                "CLCSPresentHook",
                "CLCSReadPlatformProperty",
                "CLCSRecaptchaExecute",
                "CLCSRecaptchaInit",
                "CLCSRecordRdidCtaConsent",
                "CLCSRegisterAdAsset",
                "CLCSReloadCurrentRoute",
                "CLCSRequestScreenUpdate",
                "CLCSSaveLoginInfo",
                "CLCSSendFeedback",
                "CLCSSequentialEffect",
                "CLCSSetField",
                "CLCSShowParentalGate",
                "CLCSShowSystemAlert",
                "CLCSShowSystemToast",
                "CLCSSubmitAction",
                "CLCSTriggerAdTech",
                "CLCSTvReloadApp",
                "CLCSTvSwitchToLegacyMoneyball",
                "CLCSUnregisterAdAsset",
                "CLCSUpdateField"
            )
        )
            .selectionsPart2(EffectSelections.fields())
            .build()
    )

    /**
     * Same LocalizedString type matching as localizedStringSelectionsPart2, used here for
     * initialErrorMessage.
     */
    private val errorSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
                "CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString"
            )
        )
            .selectionsPart2(LocalizedStringSelections.selectionsPart2())
            .build()
    )

    /**
     * The PhoneInput fragment applies only when __typename is CLCSPhoneInput or
     * CLCSPhoneInputProperties; the fields after it are selected for every type. Every field after
     * __typename is nullable. trackingInfo and loggingViewName have no sub-selectionsPart2, so they are
     * read as leaf values. The nested lists above must be declared before this one, since object
     * properties initialize in order.
     */
    private val componentSelectionsPart2 = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSPhoneInputLike",
            possibleTypes = listOf(
                "CLCSPhoneInput",
                "CLCSPhoneInputProperties"
            )
        )
            .selectionsPart2(PhoneInputSelections.selectionsPart2())
            .build(),
        CompiledField.Builder(name = "accessibilityDescription", type = TextTypes.text.type())
            .selectionsPart2(
                localizedStringSelectionsPart2
            )
            .build(),
        CompiledField.Builder(name = "trackingInfo", type = TrackingTypes.tracking.type())
            .build(),
        CompiledField.Builder(name = "loggingViewName",
            type = GqlTypes.string.type())
            .build(),
        CompiledField.Builder(name = "onChange", type = ActionTypes.action.type())
            .selectionsPart2(
                changeSelections
            )
            .build(),
        CompiledField.Builder(name = "onFocus", type = ActionTypes.action.type())
            .selectionsPart2(
                focusSelections
            )
            .build(),
        CompiledField.Builder(name = "initialErrorMessage", type = TextTypes.text.type())
            .selectionsPart2(
                errorSelections
            )
            .build()
    )

    @JvmStatic
    fun selectionsPart2(): List<CompiledSelection> = componentSelectionsPart2
}
