/*
 * Builds, once, the Apollo compiled selection tree for an object with three effect callbacks:
 * onLoadStart, onLoadSuccess and onLoadFailure, each a nullable CLCSEffect. Each callback's child
 * list asks for the non-null __typename and then spreads a CLCSEffect fragment whose fields come
 * from EffectFragmentSelections.selections(), limited to the listed concrete effect types. The
 * private lists are object properties initialized top to bottom, so the three child lists must
 * stay declared before effectSelections, which references them. selections() is the only public
 * entry and returns the same prebuilt list on every call.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.GraphQLString

/**
 * Compiled selections for the effects run on load start, success and failure.
 */
object EffectSelections {
    /**
     * Child selections for onLoadStart, where __typename tells which concrete effect came back.
     * The fragment's possibleTypes name the concrete types that the CLCSEffect fragment can match,
     * and its fields are the shared effect fields from EffectFragmentSelections.
     */
    private val loadStartSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSEffect",
            possibleTypes = listOf("CLCSAdLogging", "CLCSClearSystemToasts", "CLCSClientDebugLogging", "CLCSClientLogging", "CLCSDelay", "CLCSDismiss", "CLCSDismissCurrentExperience", "CLCSEncryptCard", "CLCSFieldDependentEffect", "CLCSInAppNavigation", "CLCSLoadInAppPurchaseMetadata", "CLCSLogOut", "CLCSMoveFocus", "CLCSNavigateBack", "CLCSNotifyCredentialsSubmitted", "CLCSNtlLogging", "CLCSOpenEmailClient", "CLCSOpenWebView", "CLCSPerformInAppPurchase", "CLCSPollForScreenUpdate", "CLCSPresentHook", "CLCSReadPlatformProperty", "CLCSRecaptchaExecute", "CLCSRecaptchaInit", "CLCSRecordRdidCtaConsent", "CLCSRegisterAdAsset", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate", "CLCSSaveLoginInfo", "CLCSSendFeedback", "CLCSSequentialEffect", "CLCSSetField", "CLCSShowParentalGate", "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSTriggerAdTech", "CLCSTvReloadApp", "CLCSTvSwitchToLegacyMoneyball", "CLCSUnregisterAdAsset", "CLCSUpdateField")
        )
        .selections(EffectFragmentSelections.selections())
        .build()
    )

    /**
     * Same content as loadStartSelections but a separate list, so editing one of the three
     * callback lists does not change the other two; keep their possibleTypes in step unless the
     * callbacks are meant to match different effect types.
     */
    private val loadSuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSEffect",
            possibleTypes = listOf("CLCSAdLogging", "CLCSClearSystemToasts", "CLCSClientDebugLogging", "CLCSClientLogging", "CLCSDelay", "CLCSDismiss", "CLCSDismissCurrentExperience", "CLCSEncryptCard", "CLCSFieldDependentEffect", "CLCSInAppNavigation", "CLCSLoadInAppPurchaseMetadata", "CLCSLogOut", "CLCSMoveFocus", "CLCSNavigateBack", "CLCSNotifyCredentialsSubmitted", "CLCSNtlLogging", "CLCSOpenEmailClient", "CLCSOpenWebView", "CLCSPerformInAppPurchase", "CLCSPollForScreenUpdate", "CLCSPresentHook", "CLCSReadPlatformProperty", "CLCSRecaptchaExecute", "CLCSRecaptchaInit", "CLCSRecordRdidCtaConsent", "CLCSRegisterAdAsset", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate", "CLCSSaveLoginInfo", "CLCSSendFeedback", "CLCSSequentialEffect", "CLCSSetField", "CLCSShowParentalGate", "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSTriggerAdTech", "CLCSTvReloadApp", "CLCSTvSwitchToLegacyMoneyball", "CLCSUnregisterAdAsset", "CLCSUpdateField")
        )
        .selections(EffectFragmentSelections.selections())
        .build()
    )

    /**
     * Child selections for onLoadFailure, built the same way as the start and success lists.
     */
    private val loadFailureSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSEffect",
            possibleTypes = listOf("CLCSAdLogging", "CLCSClearSystemToasts", "CLCSClientDebugLogging", "CLCSClientLogging", "CLCSDelay", "CLCSDismiss", "CLCSDismissCurrentExperience", "CLCSEncryptCard", "CLCSFieldDependentEffect", "CLCSInAppNavigation", "CLCSLoadInAppPurchaseMetadata", "CLCSLogOut", "CLCSMoveFocus", "CLCSNavigateBack", "CLCSNotifyCredentialsSubmitted", "CLCSNtlLogging", "CLCSOpenEmailClient", "CLCSOpenWebView", "CLCSPerformInAppPurchase", "CLCSPollForScreenUpdate", "CLCSPresentHook", "CLCSReadPlatformProperty", "CLCSRecaptchaExecute", "CLCSRecaptchaInit", "CLCSRecordRdidCtaConsent", "CLCSRegisterAdAsset", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate", "CLCSSaveLoginInfo", "CLCSSendFeedback", "CLCSSequentialEffect", "CLCSSetField", "CLCSShowParentalGate", "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSTriggerAdTech", "CLCSTvReloadApp", "CLCSTvSwitchToLegacyMoneyball", "CLCSUnregisterAdAsset", "CLCSUpdateField")
        )
        .selections(EffectFragmentSelections.selections())
        .build()
    )

    /**
     * Root list: __typename plus the three callbacks, each typed CLCSEffect without notNull, so
     * any of them may be null in a response while __typename may not.
     */
    private val effectSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "onLoadStart",
            type = com.netflix.mediaclient.graphql.models.type.CLCSEffect.Companion.type()
        )
        .selections(loadStartSelections)
        .build(),
        CompiledField.Builder(
            name = "onLoadSuccess",
            type = com.netflix.mediaclient.graphql.models.type.CLCSEffect.Companion.type()
        )
        .selections(loadSuccessSelections)
        .build(),
        CompiledField.Builder(
            name = "onLoadFailure",
            type = com.netflix.mediaclient.graphql.models.type.CLCSEffect.Companion.type()
        )
        .selections(loadFailureSelections)
        .build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        // Returns the shared list built at object initialization, not a fresh copy.
        return effectSelections
    }
}
