/*
 * Builds the Apollo compiled selection tree for a component: accessibility and label text, colour,
 * a bound field, a change effect, rich text, typography and a few leaf values. Each object-valued
 * field points at a private two-entry list made of __typename plus one inline fragment. That
 * fragment takes its fields from a shared *Fields.fields() call. The private lists are read while
 * _internal_pql initializes, so they must stay declared above it. loggingViewName, trackingInfo
 * and linkAppearance have no sub-selections and are read as leaf values.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.ChangeTypes
import com.netflix.mediaclient.a.d.c.ColorTypes
import com.netflix.mediaclient.a.d.c.FieldTypes
import com.netflix.mediaclient.a.d.c.GraphQlTypes
import com.netflix.mediaclient.a.d.c.LinkTypes
import com.netflix.mediaclient.a.d.c.LocalizedTypes
import com.netflix.mediaclient.a.d.c.RichTypes
import com.netflix.mediaclient.a.d.c.TrackingTypes
import com.netflix.mediaclient.a.d.c.TypographyTypes

object ComponentSelections {
    /**
     * Fragment on the abstract LocalizedString type; its fields apply when __typename matches one
     * of the nine listed types. For example, a DlocString value gets LocalizedStringFields, while
     * a type missing from the list would keep only __typename.
     */
    private val __accessibilityDescription: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString",
                "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
        ).selections(LocalizedStringFields.fields()).build()
    )

    /**
     * Single-type fragment: ColorFields apply only when the colour object reports CLCSDesignColor.
     */
    private val __color: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSDesignColor",
            possibleTypes = listOf("CLCSDesignColor")
        ).selections(ColorFields.fields()).build()
    )

    /**
     * Only CLCSBooleanField is listed, so a field object with any other __typename gets nothing
     * here beyond __typename. FieldValueSelections lists the integer and string kinds as well.
     */
    private val __field: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSBooleanField",
            possibleTypes = listOf("CLCSBooleanField")
        ).selections(BooleanFields.fields()).build()
    )

    /**
     * Holds the same content as __accessibilityDescription, so any change to the set of
     * LocalizedString types needs the same edit in both possibleTypes lists.
     */
    private val __label: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString",
                "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
        ).selections(LocalizedStringFields.fields()).build()
    )

    /**
     * onChange resolves to one of the 41 listed effect types, and every one of them shares
     * EffectFields through the CLCSEffect fragment. An effect whose __typename is not listed keeps
     * only its __typename, so a new effect type must appear here to receive EffectFields.
     */
    private val __onChange: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSEffect",
            possibleTypes = listOf("CLCSAdLogging", "CLCSClearSystemToasts", "CLCSClientDebugLogging", "CLCSClientLogging",
                "CLCSDelay", "CLCSDismiss", "CLCSDismissCurrentExperience", "CLCSEncryptCard",
                "CLCSFieldDependentEffect", "CLCSInAppNavigation", "CLCSLoadInAppPurchaseMetadata",
                "CLCSLogOut", "CLCSMoveFocus", "CLCSNavigateBack", "CLCSNotifyCredentialsSubmitted",
                "CLCSNtlLogging", "CLCSOpenEmailClient", "CLCSOpenWebView", "CLCSPerformInAppPurchase",
                "CLCSPollForScreenUpdate", "CLCSPresentHook", "CLCSReadPlatformProperty",
                "CLCSRecaptchaExecute", "CLCSRecaptchaInit", "CLCSRecordRdidCtaConsent",
                "CLCSRegisterAdAsset", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate",
                "CLCSSaveLoginInfo", "CLCSSendFeedback", "CLCSSequentialEffect", "CLCSSetField",
                "CLCSShowParentalGate", "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction",
                "CLCSTriggerAdTech", "CLCSTvReloadApp", "CLCSTvSwitchToLegacyMoneyball",
                "CLCSUnregisterAdAsset", "CLCSUpdateField")
        ).selections(EffectFields.fields()).build()
    )

    /**
     * Rich text uses the separate abstract LocalizedFormattedString type, with its own three
     * implementations and LocalizedFormattedStringFields, rather than the plain LocalizedString
     * fragment used by label.
     */
    private val __richLabel: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedFormattedString",
            possibleTypes = listOf("CLCSLegacyMessagingFormattedCopy", "GrowthLocalizedFormattedString", "ObelixFormattedString")
        ).selections(LocalizedFormattedStringFields.fields()).build()
    )

    /**
     * Typography fields apply only to objects whose __typename is CLCSDesignTypography.
     */
    private val __typography: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSDesignTypography",
            possibleTypes = listOf("CLCSDesignTypography")
        ).selections(TypographyFields.fields()).build()
    )

    /**
     * Root selection for a component: every entry except __typename is declared nullable, so any
     * of these values may be absent. Object-valued entries delegate to the private lists above;
     * for example, richLabel resolves through __richLabel to LocalizedFormattedStringFields.
     */
    @JvmStatic
    public val _internal_pql: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledField.Builder(
            name = "accessibilityDescription",
            type = LocalizedTypes.localizedString.type()
        ).selections(__accessibilityDescription).build(),
        CompiledField.Builder(
            name = "loggingViewName",
            type = GraphQlTypes.scalars.string()
        ).build(),
        CompiledField.Builder(
            name = "color",
            type = ColorTypes.color.type()
        ).selections(__color).build(),
        CompiledField.Builder(
            name = "field",
            type = FieldTypes.field.type()
        ).selections(__field).build(),
        CompiledField.Builder(
            name = "label",
            type = LocalizedTypes.localizedString.type()
        ).selections(__label).build(),
        CompiledField.Builder(
            name = "onChange",
            type = ChangeTypes.onChange.type()
        ).selections(__onChange).build(),
        CompiledField.Builder(
            name = "richLabel",
            type = RichTypes.richText.type()
        ).selections(__richLabel).build(),
        CompiledField.Builder(
            name = "trackingInfo",
            type = TrackingTypes.info.type()
        ).build(),
        CompiledField.Builder(
            name = "typography",
            type = TypographyTypes.typography.type()
        ).selections(__typography).build(),
        CompiledField.Builder(
            name = "linkAppearance",
            type = LinkTypes.appearance.type()
        ).build()
    )
}
