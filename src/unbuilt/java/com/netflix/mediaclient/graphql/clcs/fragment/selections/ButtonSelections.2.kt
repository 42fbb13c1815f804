package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.netflix.mediaclient.a.d.a.b.StatefulSystemMetricsCollector
import com.netflix.mediaclient.a.d.c.DefaultRetryPolicy
import com.netflix.mediaclient.graphql.clcs.type.LocalizedStringType
import com.netflix.mediaclient.graphql.clcs.type.StringType
import com.netflix.mediaclient.graphql.clcs.type.TimeoutType
import com.netflix.mediaclient.graphql.clcs.type.TrackingInfoType

public object ButtonSelections {
  private val accessibilityDescriptionSelections: List<CompiledSelection>

  private val onCountdownCompletedSelections: List<CompiledSelection>

  private val rootSelections: List<CompiledSelection>

  init {
    accessibilityDescriptionSelections = listOf<CompiledSelection>(
      CompiledField.Builder(
        "__typename",
        CompiledGraphQL._notNull(StringType.Companion.getType() as CompiledType)
      ).build(),
      CompiledFragment.Builder(
        "LocalizedString",
        listOf(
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
      ).selections(LocalizedStringSelections.root()).build()
    )
    onCountdownCompletedSelections = listOf<CompiledSelection>(
      CompiledField.Builder(
        "__typename",
        CompiledGraphQL._notNull(StringType.Companion.getType() as CompiledType)
      ).build(),
      CompiledFragment.Builder(
        "CLCSEffect",
        listOf(
          "",
          "CLCSClearSystemToasts",
          "CLCSClientDebugLogging",
          "CLCSClientLogging",
          "",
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
          "",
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
      ).selections(EffectSelections.root()).build()
    )
    rootSelections = listOf<CompiledSelection>(
      CompiledField.Builder(
        "__typename",
        CompiledGraphQL._notNull(StringType.Companion.getType() as CompiledType)
      ).build(),
      CompiledField.Builder(
        "accessibilityDescription",
        LocalizedStringType.Companion.getType() as CompiledType
      ).selections(accessibilityDescriptionSelections).build(),
      CompiledField.Builder(
        "trackingInfo",
        TrackingInfoType.Companion.getType() as CompiledType
      ).build(),
      CompiledField.Builder(
        "loggingViewName",
        StringType.Companion.getType() as CompiledType
      ).build(),
      CompiledFragment.Builder(
        "CLCSButtonLike",
        listOf("CLCSButton", "CLCSButtonCountdown", "CLCSButtonProperties")
      ).selections(StatefulSystemMetricsCollector.putMetric()).build(),
      CompiledField.Builder(
        "onCountdownCompleted",
        DefaultRetryPolicy.putMetric.diff() as CompiledType
      ).selections(onCountdownCompletedSelections).build(),
      CompiledField.Builder(
        "timeoutMs",
        TimeoutType.Companion.getType() as CompiledType
      ).build(),
      CompiledField.Builder(
        "timeoutMsWithTTS",
        TimeoutType.Companion.getType() as CompiledType
      ).build()
    )
  }

  @JvmStatic
  public fun root(): List<CompiledSelection> {
    return rootSelections
  }
}
