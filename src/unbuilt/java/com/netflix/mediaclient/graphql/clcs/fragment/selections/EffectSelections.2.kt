package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.EffectType
import com.netflix.mediaclient.graphql.clcs.type.StringType

object EffectSelections {
    private val rootSelections: List<CompiledSelection>
    /**
     * Declared with an initializer above the init block, so it is assigned before rootSelections
     * embeds it.
     */
    private val effectSelections = listOf(
        CompiledField.Builder("__typename", StringType.Companion.getType().notNull()).build(),
        CompiledFragment.Builder("CLCSEffect", listOf(
            "CLCSAdLogging", "CLCSClearSystemToasts", "CLCSClientDebugLogging", "CLCSClientLogging",
            "CLCSDelay", "CLCSDismiss", "CLCSDismissCurrentExperience", "CLCSEncryptCard",
            "CLCSFieldDependentEffect", "CLCSInAppNavigation", "CLCSLoadInAppPurchaseMetadata",
            "CLCSLogOut", "CLCSMoveFocus", "CLCSNavigateBack", "CLCSNotifyCredentialsSubmitted",
            "CLCSNtlLogging", "CLCSOpenEmailClient", "CLCSOpenWebView", "CLCSPerformInAppPurchase",
            "CLCSPollForScreenUpdate", "CLCSPresentHook", "CLCSReadPlatformProperty",
            "CLCSRecaptchaExecute", "CLCSRecaptchaInit", "CLCSRecordRdidCtaConsent",
            "CLCSRegisterAdAsset", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate",
            "CLCSSaveLoginInfo", "CLCSSendFeedback", "CLCSSequentialEffect", "CLCSSetField",
            "CLCSShowParentalGate", "CLCSShowSystemAlert", "CLCSShowSystemToast",
            "CLCSSubmitAction", "CLCSTriggerAdTech", "CLCSTvReloadApp",
            "CLCSTvSwitchToLegacyMoneyball", "CLCSUnregisterAdAsset", "CLCSUpdateField"
        )).selections(EffectFragmentSelections.getSelections()).build()
    )

    init {
        rootSelections = listOf(
            CompiledField.Builder("__typename", StringType.Companion.getType().notNull()).build(),
            CompiledField.Builder("effects", EffectType.Companion.getType().notNull().list())
                .selections(effectSelections).build()
        )
    }

    /**
     * Returns the same shared list on every call.
     */
    fun getSelections(): List<CompiledSelection> = rootSelections
}
