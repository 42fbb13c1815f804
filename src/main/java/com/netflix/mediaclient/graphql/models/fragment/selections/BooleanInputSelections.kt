/*
 * Declares, as an Apollo compiled selection tree, which fields are read from a boolean input
 * component. These are its accessibility and description text, description links, typography,
 * tracking and logging data, label, the underlying field and the onChange effect. Each
 * object-typed field carries a small sub-list that asks for __typename plus a type-conditioned
 * fragment whose selections come from another selections object, so the tree is assembled by
 * reference. The private lists are built once when the object is initialized, and selections()
 * hands out the top-level list.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ActionTypes
import com.netflix.mediaclient.graphql.models.type.CompiledTypes
import com.netflix.mediaclient.graphql.models.type.DesignTypes
import com.netflix.mediaclient.graphql.models.type.FieldTypes
import com.netflix.mediaclient.graphql.models.type.FragmentTypes
import com.netflix.mediaclient.graphql.models.type.ListTypes
import com.netflix.mediaclient.graphql.models.type.TrackingTypes

object BooleanInputSelections {
    /**
     * Selection under accessibilityDescription. __typename is requested so the parser can tell
     * whether the returned object's concrete type is one of the nine possible types listed for the
     * LocalizedString fragment and, if so, apply LocalizedStringSelections to it.
     */
    private val localizedString: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledFragment.Builder(
            "LocalizedString",
            listOf(
                "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
                "OctoberSkyCountryName", "PulseLocalString"
            )
        )
            .selections(LocalizedStringSelections.selections()).build()
    )

    /**
     * Used under descriptionPlainContent; it holds the same LocalizedString fragment as
     * localizedString and localizedLabel, kept as a separate list for this field.
     */
    private val localizedContent: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledFragment.Builder(
            "LocalizedString",
            listOf(
                "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
                "OctoberSkyCountryName", "PulseLocalString"
            )
        )
            .selections(LocalizedStringSelections.selections()).build()
    )

    /**
     * Element selection for descriptionTextLinks, applied to each entry of that list; its only
     * possible type is CLCSTextLinkProperties itself.
     */
    private val textLinkProperties: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledFragment.Builder("CLCSTextLinkProperties", listOf("CLCSTextLinkProperties"))
            .selections(TextLinkPropertiesSelections.selections()).build()
    )

    /**
     * Used under typography; the fragment matches only CLCSDesignTypography.
     */
    private val designTypography: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledFragment.Builder("CLCSDesignTypography", listOf("CLCSDesignTypography"))
            .selections(DesignTypographySelections.selections()).build()
    )

    private val localizedLabel: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledFragment.Builder(
            "LocalizedString",
            listOf(
                "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
                "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
                "OctoberSkyCountryName", "PulseLocalString"
            )
        )
            .selections(LocalizedStringSelections.selections()).build()
    )

    /**
     * Used under field. Like textLinkProperties and designTypography, the fragment has a single
     * possible type, so an object of any other type yields nothing beyond __typename.
     */
    private val booleanField: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledFragment.Builder("CLCSBooleanField", listOf("CLCSBooleanField"))
            .selections(BooleanFieldSelections.selections()).build()
    )

    /**
     * Used under onChange. The CLCSEffect fragment lists every concrete effect type it may match,
     * from logging and navigation to purchases and field updates, and the returned __typename
     * decides whether EffectSelections is applied.
     */
    private val effect: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledFragment.Builder(
            "CLCSEffect",
            listOf(
                "CLCSAdLogging", "CLCSClearSystemToasts", "CLCSClientDebugLogging",
                "CLCSClientLogging", "CLCSDelay", "CLCSDismiss", "CLCSDismissCurrentExperience", "CLCSEncryptCard",
                "CLCSFieldDependentEffect", "CLCSInAppNavigation", "CLCSLoadInAppPurchaseMetadata", "CLCSLogOut",
                "CLCSMoveFocus", "CLCSNavigateBack", "CLCSNotifyCredentialsSubmitted", "CLCSNtlLogging",
                "CLCSOpenEmailClient", "CLCSOpenWebView", "CLCSPerformInAppPurchase", "CLCSPollForScreenUpdate",
                "CLCSPresentHook", "CLCSReadPlatformProperty", "CLCSRecaptchaExecute", "CLCSRecaptchaInit",
                "CLCSRecordRdidCtaConsent", "CLCSRegisterAdAsset", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate",
                "CLCSSaveLoginInfo", "CLCSSendFeedback", "CLCSSequentialEffect", "CLCSSetField", "CLCSShowParentalGate",
                "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSTriggerAdTech",
                "CLCSTvReloadApp", "CLCSTvSwitchToLegacyMoneyball", "CLCSUnregisterAdAsset", "CLCSUpdateField"
            )
        )
            .selections(EffectSelections.selections()).build()
    )

    /**
     * This list must stay below the helper lists it references, because object properties are
     * initialized in declaration order. Only __typename is non-null here, and every other field
     * may be null. descriptionTextLinks is a nullable list of non-null entries, so a null list is
     * accepted but a null element is not. trackingInfo and loggingViewName are leaves with no
     * sub-selection.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledField.Builder(
            "accessibilityDescription",
            FragmentTypes.LOCALIZED.type()
        )
            .selections(localizedString).build(),
        CompiledField.Builder(
            "descriptionPlainContent",
            FragmentTypes.LOCALIZED.type()
        )
            .selections(localizedContent).build(),
        CompiledField.Builder(
            "descriptionTextLinks",
            ListTypes.TEXT_LINKS.type().notNull().list()
        )
            .selections(textLinkProperties).build(),
        CompiledField.Builder("typography", DesignTypes.TYPOGRAPHY.type())
            .selections(designTypography).build(),
        CompiledField.Builder("trackingInfo", TrackingTypes.TRACKING.type())
            .build(),
        CompiledField.Builder("loggingViewName", CompiledTypes.STRING.type())
            .build(),
        CompiledField.Builder("label", FragmentTypes.LOCALIZED.type())
            .selections(localizedLabel).build(),
        CompiledField.Builder("field", FieldTypes.FIELD.type())
            .selections(booleanField).build(),
        CompiledField.Builder("onChange", ActionTypes.ON_CHANGE.type())
            .selections(effect).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> = fields
}
