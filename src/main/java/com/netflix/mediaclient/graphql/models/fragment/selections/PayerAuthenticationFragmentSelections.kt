/*
 * Describes, as Apollo compiled selections, what a GraphQL fragment reads for payer
 * authentication: two optional strings, acsUrl and acsPostParams, a response string field, an
 * effect for onVerificationComplete, a boolean field for showVerifyLaterModal and a verify-later
 * dialog. Each object field points to a private sub-selection list that selects __typename. That
 * list then either spreads another fragment's root or, for the dialog, reads key directly. root
 * returns the assembled top-level list.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.models.type.CLCSStringField
import com.netflix.mediaclient.graphql.models.type.GraphQLString

object PayerAuthenticationFragmentSelections {
    /**
     * Backs payerAuthenticationResponse; the StringFieldFragmentSelections.root fields apply only
     * when __typename is CLCSStringField.
     */
    private val stringFieldSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledFragment.Builder("CLCSStringField", kotlin.collections.listOf("CLCSStringField")).selections(StringFieldFragmentSelections.root).build());
    /**
     * Backs onVerificationComplete. __typename is matched against the listed concrete effect types
     * before EffectFragmentSelections.root is applied.
     */
    private val effectSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledFragment.Builder("CLCSEffect", kotlin.collections.listOf("CLCSAdLogging", "CLCSClearSystemToasts", "CLCSClientDebugLogging", "CLCSClientLogging", "CLCSDelay", "CLCSDismiss", "CLCSDismissCurrentExperience", "CLCSEncryptCard", "CLCSFieldDependentEffect", "CLCSInAppNavigation", "CLCSLoadInAppPurchaseMetadata", "CLCSLogOut", "CLCSMoveFocus", "CLCSNavigateBack", "CLCSNotifyCredentialsSubmitted", "CLCSNtlLogging", "CLCSOpenEmailClient", "CLCSOpenWebView", "CLCSPerformInAppPurchase", "CLCSPollForScreenUpdate", "CLCSPresentHook", "CLCSReadPlatformProperty", "CLCSRecaptchaExecute", "CLCSRecaptchaInit", "CLCSRecordRdidCtaConsent", "CLCSRegisterAdAsset", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate", "CLCSSaveLoginInfo", "CLCSSendFeedback", "CLCSSequentialEffect", "CLCSSetField", "CLCSShowParentalGate", "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSTriggerAdTech", "CLCSTvReloadApp", "CLCSTvSwitchToLegacyMoneyball", "CLCSUnregisterAdAsset", "CLCSUpdateField")).selections(EffectFragmentSelections.root).build());
    /**
     * Backs showVerifyLaterModal, applying BooleanFieldFragmentSelections.root to CLCSBooleanField
     * objects.
     */
    private val booleanFieldSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledFragment.Builder("CLCSBooleanField", kotlin.collections.listOf("CLCSBooleanField")).selections(BooleanFieldFragmentSelections.root).build());
    /**
     * Unlike the other sub-selections, this one reads the dialog's fields inline: only __typename
     * and a non-null key string, with no fragment spread.
     */
    private val keyFieldSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledField.Builder("key", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build());
    /**
     * Five of the seven fields are wrapped with notNull, so only acsUrl and acsPostParams may come
     * back null. This list must stay below the four lists it nests, since object properties
     * initialize in order.
     */
    private val rootSelections: List<CompiledSelection> = kotlin.collections.listOf<CompiledSelection>(com.apollographql.apollo.api.CompiledField.Builder("__typename", (GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).build(), com.apollographql.apollo.api.CompiledField.Builder("acsUrl", GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).build(), com.apollographql.apollo.api.CompiledField.Builder("payerAuthenticationResponse", (CLCSStringField.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).selections(stringFieldSelections).build(), com.apollographql.apollo.api.CompiledField.Builder("acsPostParams", GraphQLString.Companion.getType() as com.apollographql.apollo.api.CompiledType).build(), com.apollographql.apollo.api.CompiledField.Builder("onVerificationComplete", (com.netflix.mediaclient.graphql.models.type.CLCSEffect.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).selections(effectSelections).build(), com.apollographql.apollo.api.CompiledField.Builder("showVerifyLaterModal", (com.netflix.mediaclient.graphql.models.type.CLCSBooleanField.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).selections(booleanFieldSelections).build(), com.apollographql.apollo.api.CompiledField.Builder("verifyLaterDialog", (com.netflix.mediaclient.graphql.models.type.VerifyLaterDialog.Companion.getType() as com.apollographql.apollo.api.CompiledType).notNull()).selections(keyFieldSelections).build());
    /**
     * Static for Java callers; it returns the same list on every call.
     */
    @JvmStatic
    val root: List<CompiledSelection>
        get() = rootSelections
}
