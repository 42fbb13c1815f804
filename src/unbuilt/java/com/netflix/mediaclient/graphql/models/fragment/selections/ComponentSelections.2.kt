package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ActionTypes
import com.netflix.mediaclient.graphql.models.type.GqlTypes
import com.netflix.mediaclient.graphql.models.type.TextTypes
import com.netflix.mediaclient.graphql.models.type.TrackingTypes

object ComponentSelections {
    /**
     * __typename is selected first in each nested list so the parser can match it against
     * possibleTypes. A LocalizedString implementation not named here gets only __typename, without
     * the LocalizedStringSelections fields.
     */
    private val localizedStringSelections = listOf(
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
            .selections(LocalizedStringSelections.selections())
            .build()
    )

    /**
     * The fragment matches by exact __typename, so every concrete CLCSEffect type is listed. An
     * effect type missing from this list, or from focusSelections, comes back with only __typename
     * and none of the EffectSelections fields.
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
            .selections(EffectSelections.fields())
            .build()
    )

    /**
     * Same type list and fields as changeSelections, held as a separate list for the onFocus
     * field.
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
            .selections(EffectSelections.fields())
            .build()
    )

    /**
     * Same LocalizedString type matching as localizedStringSelections, used here for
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
            .selections(LocalizedStringSelections.selections())
            .build()
    )

    /**
     * The PhoneInput fragment applies only when __typename is CLCSPhoneInput or
     * CLCSPhoneInputProperties; the fields after it are selected for every type. Every field after
     * __typename is nullable. trackingInfo and loggingViewName have no sub-selections, so they are
     * read as leaf values. The nested lists above must be declared before this one, since object
     * properties initialize in order.
     */
    private val componentSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSPhoneInputLike",
            possibleTypes = listOf(
                "CLCSPhoneInput",
                "CLCSPhoneInputProperties"
            )
        )
            .selections(PhoneInputSelections.selections())
            .build(),
        CompiledField.Builder(name = "accessibilityDescription", type = TextTypes.text.type())
            .selections(
                localizedStringSelections
            )
            .build(),
        CompiledField.Builder(name = "trackingInfo", type = TrackingTypes.tracking.type())
            .build(),
        CompiledField.Builder(name = "loggingViewName",
            type = GqlTypes.string.type())
            .build(),
        CompiledField.Builder(name = "onChange", type = ActionTypes.action.type())
            .selections(
                changeSelections
            )
            .build(),
        CompiledField.Builder(name = "onFocus", type = ActionTypes.action.type())
            .selections(
                focusSelections
            )
            .build(),
        CompiledField.Builder(name = "initialErrorMessage", type = TextTypes.text.type())
            .selections(
                errorSelections
            )
            .build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> = componentSelections
}
