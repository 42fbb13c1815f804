/*
 * Describes the fields requested for a text link. The public selections list is the root, and each
 * private list above it is the sub-selection for one object-typed field. Every child list starts
 * with __typename and gates a fragment on a set of concrete types, so the fragment's fields are
 * read only when the returned object's type is in that set. Fragment contents come from
 * LocalizedStringFragmentSelections, LocalizedFormattedStringSelections, EffectSelections and
 * TypographySelections, so edits there change this request. The private lists must stay above
 * selections, since object properties initialize top to bottom.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.EffectType
import com.netflix.mediaclient.graphql.clcs.type.LocalizedFormattedStringType
import com.netflix.mediaclient.graphql.clcs.type.LocalizedStringType
import com.netflix.mediaclient.graphql.clcs.type.StringType
import com.netflix.mediaclient.graphql.clcs.type.TextLinkAppearanceType
import com.netflix.mediaclient.graphql.clcs.type.TrackingInfoType
import com.netflix.mediaclient.graphql.clcs.type.TypographyType
import com.netflix.mediaclient.graphql.models.fragment.selections.LocalizedStringFragmentSelections

/** Compiled GraphQL selections for a pressable text link. */
public object ComponentSelections {
    /**
     * __typename is matched against the nine listed types before the LocalizedString fragment's
     * fields are read.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName",
            "PulseLocalString"))
            .selections(LocalizedStringFragmentSelections.selections())
            .build())

    /**
     * Holds the same entries as localizedStringSelections, but in a separate list, so editing one
     * does not affect the other field.
     */
    private val plainContentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName",
            "PulseLocalString"))
            .selections(LocalizedStringFragmentSelections.selections())
            .build())

    /**
     * richContent is read through the LocalizedFormattedString fragment, which applies only to the
     * three listed formatted-string types. For any other __typename, only __typename itself is
     * filled in.
     */
    private val formattedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedFormattedString", listOf(
            "CLCSLegacyMessagingFormattedCopy", "GrowthLocalizedFormattedString", "ObelixFormattedString"))
            .selections(LocalizedFormattedStringSelections.selections)
            .build())

    /**
     * The onPress effect may be any of the listed CLCS effect types, and all of them share
     * EffectSelections. An effect whose type is missing from this list gets only __typename, so
     * each new effect type needs an entry here before its fields are read.
     */
    private val effectSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("CLCSEffect", listOf(
            "CLCSAdLogging", "CLCSClearSystemToasts", "CLCSClientDebugLogging", "CLCSClientLogging", "CLCSDelay", "CLCSDismiss", "CLCSDismissCurrentExperience",
            "CLCSEncryptCard", "CLCSFieldDependentEffect", "CLCSInAppNavigation", "CLCSLoadInAppPurchaseMetadata", "CLCSLogOut", "CLCSMoveFocus", "CLCSNavigateBack", "CLCSNotifyCredentialsSubmitted",
            "CLCSNtlLogging", "CLCSOpenEmailClient", "CLCSOpenWebView", "CLCSPerformInAppPurchase", "CLCSPollForScreenUpdate", "CLCSPresentHook", "CLCSReadPlatformProperty", "CLCSRecaptchaExecute",
            "CLCSRecaptchaInit", "CLCSRecordRdidCtaConsent", "CLCSRegisterAdAsset", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate", "CLCSSaveLoginInfo", "CLCSSendFeedback", "CLCSSequentialEffect",
            "CLCSSetField", "CLCSShowParentalGate", "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSTriggerAdTech", "CLCSTvReloadApp", "CLCSTvSwitchToLegacyMoneyball",
            "CLCSUnregisterAdAsset", "CLCSUpdateField"))
            .selections(EffectSelections.selections)
            .build())

    /**
     * Typography is gated on the single type CLCSDesignTypography. It reads
     * TypographySelections.selections, which requests only __typename and token, not the larger
     * tree from TypographySelections.root().
     */
    private val typographySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("CLCSDesignTypography", listOf("CLCSDesignTypography")).selections(TypographySelections.selections).build())

    /**
     * Every field except __typename is nullable. trackingInfo and loggingViewName are leaf fields
     * with no sub-selection. appearance is returned under the key textLinkAppearance, so code
     * reading the response must use that key. Example: a link with no onPress effect still returns
     * the other fields, with onPress set to null.
     */
    @JvmStatic
    public val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("accessibilityDescription", LocalizedStringType.type)
            .selections(localizedStringSelections)
            .build(),
        CompiledField.Builder("trackingInfo", TrackingInfoType.type)
            .build(),
        CompiledField.Builder("loggingViewName", StringType.type)
            .build(),
        CompiledField.Builder("plainContent", LocalizedStringType.type)
            .selections(plainContentSelections)
            .build(),
        CompiledField.Builder("richContent", LocalizedFormattedStringType.type)
            .selections(formattedStringSelections)
            .build(),
        CompiledField.Builder("onPress", EffectType.type)
            .selections(effectSelections)
            .build(),
        CompiledField.Builder("typography", TypographyType.type)
            .selections(typographySelections)
            .build(),
        CompiledField.Builder("appearance", TextLinkAppearanceType.type)
            .alias("textLinkAppearance")
            .build())
}
