/*
 * Describes, as Apollo compiled selections, the fields a GraphQL fragment reads from a password
 * input: accessibility and placeholder text, tracking data, the bound string field, size and
 * style, an onChange effect, an initial error message, the two eye icon titles and a password
 * manager flag. Nested objects are not expanded here. Each one gets a small list that selects
 * __typename and spreads another fragment's root selections. The private lists are built once, in
 * declaration order, when the object is first used, and root hands back the top-level list.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.models.type.CLCSStringField
import com.netflix.mediaclient.graphql.models.type.LocalizedString
import com.netflix.mediaclient.graphql.models.type.TrackingInfo
import com.netflix.mediaclient.graphql.models.type.GraphQLBoolean
import com.netflix.mediaclient.graphql.models.type.InputStyle
import com.netflix.mediaclient.graphql.models.type.GraphQLString
import com.netflix.mediaclient.graphql.models.type.InputSize

/**
 * Holds one private sub-selection list per nested object field, and each list is referenced by
 * exactly one entry in fields.
 */
object PasswordInputFragmentSelections {
    /**
     * Used by accessibilityDescription. The type condition is the interface name, and the nine
     * names are the concrete types it may match. An object whose __typename is DlocString gets the
     * LocalizedStringFragmentSelections fields, while a typename outside the list gets none of
     * them.
     */
    private val localizedStringSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledFragment.Builder("LocalizedString", kotlin.collections.listOf(/* 9 items */ "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringFragmentSelections.root).build());
    /**
     * Backs the field entry; the StringFieldFragmentSelections.root fields apply only when
     * __typename is CLCSStringField.
     */
    private val stringFieldSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledFragment.Builder("CLCSStringField", kotlin.collections.listOf("CLCSStringField")).selections(StringFieldFragmentSelections.root).build());
    /**
     * Same content as localizedStringSelections but a separate list, used by placeholder. The next
     * three lists follow the same pattern for initialErrorMessage, eyeIconTitle and
     * eyeOffIconTitle.
     */
    private val localizedSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledFragment.Builder("LocalizedString", kotlin.collections.listOf(/* 9 items */ "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringFragmentSelections.root).build());
    /**
     * Backs onChange: whichever concrete effect type the server returns, as long as it is one of
     * the listed names, is read through EffectFragmentSelections.root.
     */
    private val effectSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledFragment.Builder("CLCSEffect", kotlin.collections.listOf("CLCSAdLogging", "CLCSClearSystemToasts", "CLCSClientDebugLogging", "CLCSClientLogging", "CLCSDelay", "CLCSDismiss", "CLCSDismissCurrentExperience", "CLCSEncryptCard", "CLCSFieldDependentEffect", "CLCSInAppNavigation", "CLCSLoadInAppPurchaseMetadata", "CLCSLogOut", "CLCSMoveFocus", "CLCSNavigateBack", "CLCSNotifyCredentialsSubmitted", "CLCSNtlLogging", "CLCSOpenEmailClient", "CLCSOpenWebView", "CLCSPerformInAppPurchase", "CLCSPollForScreenUpdate", "CLCSPresentHook", "CLCSReadPlatformProperty", "CLCSRecaptchaExecute", "CLCSRecaptchaInit", "CLCSRecordRdidCtaConsent", "CLCSRegisterAdAsset", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate", "CLCSSaveLoginInfo", "CLCSSendFeedback", "CLCSSequentialEffect", "CLCSSetField", "CLCSShowParentalGate", "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSTriggerAdTech", "CLCSTvReloadApp", "CLCSTvSwitchToLegacyMoneyball", "CLCSUnregisterAdAsset", "CLCSUpdateField")).selections(EffectFragmentSelections.root).build());
    private val localizedLocaleSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledFragment.Builder("LocalizedString", kotlin.collections.listOf(/* 9 items */ "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringFragmentSelections.root).build());
    private val localizedValueSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledFragment.Builder("LocalizedString", kotlin.collections.listOf(/* 9 items */ "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringFragmentSelections.root).build());
    /**
     * Last of the LocalizedString lists. It must stay above fields, which reads it while the
     * object initializes.
     */
    private val eyeOffSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledFragment.Builder("LocalizedString", kotlin.collections.listOf(/* 9 items */ "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringFragmentSelections.root).build());
    /**
     * Built as a list of CompiledField and stored as List<CompiledSelection>, which Kotlin allows
     * because List is covariant; every entry at this level is a plain field with no fragment
     * spread. The size and style fields carry aliases, so parsed data uses the keys inputSize and
     * inputStyle instead of the schema names. Only __typename, eyeIconTitle and eyeOffIconTitle
     * are wrapped with notNull, and the rest are nullable. trackingInfo, loggingViewName and
     * isHiddenForPasswordManagerCollection have no sub-selections and are read as leaf values.
     */
    private val fields: List<CompiledSelection> = kotlin.collections.listOf<CompiledField>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledField.Builder("accessibilityDescription", LocalizedString.Companion.getType() as com.apollographql.apollo.api.CompiledType).selections(localizedStringSelections).build(), com.apollographql.apollo.api.CompiledField.Builder("trackingInfo", TrackingInfo.Companion.getType() as com.apollographql.apollo.api.CompiledType).build(), com.apollographql.apollo.api.CompiledField.Builder("loggingViewName", GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).build(), com.apollographql.apollo.api.CompiledField.Builder("field", CLCSStringField.Companion.getType() as com.apollographql.apollo.api.CompiledType).selections(stringFieldSelections).build(), com.apollographql.apollo.api.CompiledField.Builder("size", InputSize.Companion.getType() as com.apollographql.apollo.api.CompiledType).alias("inputSize").build(), com.apollographql.apollo.api.CompiledField.Builder("style", InputStyle.Companion.getType() as com.apollographql.apollo.api.CompiledType).alias("inputStyle").build(), com.apollographql.apollo.api.CompiledField.Builder("placeholder", LocalizedString.Companion.getType() as com.apollographql.apollo.api.CompiledType).selections(localizedSelections).build(), com.apollographql.apollo.api.CompiledField.Builder("onChange", com.netflix.mediaclient.graphql.models.type.CLCSEffect.Companion.getType() as com.apollographql.apollo.api.CompiledType).selections(effectSelections).build(), com.apollographql.apollo.api.CompiledField.Builder("initialErrorMessage", LocalizedString.Companion.getType() as com.apollographql.apollo.api.CompiledType).selections(localizedLocaleSelections).build(), com.apollographql.apollo.api.CompiledField.Builder("eyeIconTitle", (LocalizedString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).selections(localizedValueSelections).build(), com.apollographql.apollo.api.CompiledField.Builder("eyeOffIconTitle", (LocalizedString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).selections(eyeOffSelections).build(), com.apollographql.apollo.api.CompiledField.Builder("isHiddenForPasswordManagerCollection", GraphQLBoolean.Companion.getType() as com.apollographql.apollo.api.CompiledType).build());
    @JvmStatic
    val root: List<CompiledSelection>
        get() = fields
}
