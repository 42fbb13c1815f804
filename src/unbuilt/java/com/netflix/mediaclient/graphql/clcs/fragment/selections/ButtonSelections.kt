/*
 * Builds two compiled selection trees that Apollo walks for a button fragment: selections()
 * returns metricSelections, which covers actionTitle, appearance, icon, onPress and href, and
 * root() returns rootSelections, which covers accessibility, tracking, the CLCSButtonLike
 * fragment, the countdown effect and the timeouts. Kotlin runs property initializers and init
 * blocks in textual order. The helper lists above metricSelections are therefore ready before it
 * is built, and the init block runs only after all of them. Inside the init block, the two nested
 * lists must be assigned before rootSelections, because rootSelections embeds them.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.ActionTitleTypes
import com.netflix.mediaclient.graphql.clcs.type.AppearanceTypes
import com.netflix.mediaclient.graphql.clcs.type.GraphQLTypes
import com.netflix.mediaclient.graphql.clcs.type.IconTypes
import com.netflix.mediaclient.graphql.clcs.type.PressTypes
import com.apollographql.apollo.api.CompiledType
import com.netflix.mediaclient.a.d.a.b.StatefulSystemMetricsCollector
import com.netflix.mediaclient.a.d.c.DefaultRetryPolicy
import com.netflix.mediaclient.graphql.clcs.type.LocalizedStringType
import com.netflix.mediaclient.graphql.clcs.type.StringType
import com.netflix.mediaclient.graphql.clcs.type.TimeoutType
import com.netflix.mediaclient.graphql.clcs.type.TrackingInfoType

/**
 * Compiled selection tree for the button fragment. Apollo walks it to read and normalize the
 * response, so field names and nullability must match the query text.
 */
public object ButtonSelections {
  /**
   * Every nested list puts a non-null __typename first. Apollo compares it with possibleTypes to
   * decide whether the fragment's fields apply to that object.
   */
  private val localizedStringSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLTypes.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition =
          "LocalizedString",
      possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
    ).selections(
      selections = ReceiveSelections.selections()
    ).build()
  )

  /**
   * These helper lists are referenced by metricSelections below. Object properties initialize top
   * to bottom, so they must stay declared above it.
   */
  private val designIconSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLTypes.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition =
          "CLCSDesignIcon",
      possibleTypes = listOf("CLCSDesignIcon")
    ).selections(
      selections = DesignIconSelections.selections()
    ).build()
  )

  /**
   * Only the onPress typenames listed here get EffectSelections read. A concrete effect type
   * missing from the list is treated as not matching CLCSEffect.
   */
  private val effectSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLTypes.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition =
          "CLCSEffect",
      possibleTypes = listOf("CLCSAdLogging", "CLCSClearSystemToasts", "CLCSClientDebugLogging", "CLCSClientLogging", "CLCSDelay", "CLCSDismiss", "CLCSDismissCurrentExperience", "CLCSEncryptCard", "CLCSFieldDependentEffect", "CLCSInAppNavigation", "CLCSLoadInAppPurchaseMetadata", "CLCSLogOut", "CLCSMoveFocus", "CLCSNavigateBack", "CLCSNotifyCredentialsSubmitted", "CLCSNtlLogging", "CLCSOpenEmailClient", "CLCSOpenWebView", "CLCSPerformInAppPurchase", "CLCSPollForScreenUpdate", "CLCSPresentHook", "CLCSReadPlatformProperty", "CLCSRecaptchaExecute", "CLCSRecaptchaInit", "CLCSRecordRdidCtaConsent", "CLCSRegisterAdAsset", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate", "CLCSSaveLoginInfo", "CLCSSendFeedback", "CLCSSequentialEffect", "CLCSSetField", "CLCSShowParentalGate", "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSTriggerAdTech", "CLCSTvReloadApp", "CLCSTvSwitchToLegacyMoneyball", "CLCSUnregisterAdAsset", "CLCSUpdateField")
    ).selections(
      selections = EffectSelections.selections()
    ).build()
  )

  /**
   * Only actionTitle is non-null, so a null title fails the whole button. A null appearance, icon,
   * onPress or href is kept as null.
   */
  private val metricSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLTypes.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actionTitle",
      type = ActionTitleTypes.type.notNull()
    ).selections(
      selections = localizedStringSelections
    ).build(),
    CompiledField.Builder(
      name = "appearance",
      type = AppearanceTypes.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = IconTypes.type
    ).selections(
      selections = designIconSelections
    ).build(),
    CompiledField.Builder(
      name = "onPress",
      type = PressTypes.type
    ).selections(
      selections = effectSelections
    ).build(),
    CompiledField.Builder(
      name = "href",
      type = GraphQLTypes.stringType
    ).build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = metricSelections

  /**
   * This is declared without an initializer, so the init block below must assign it exactly once.
   * It has to be assigned before rootSelections reads it for the accessibilityDescription field.
   */
  private val accessibilityDescriptionSelections: List<CompiledSelection>

  /**
   * This is assigned in the init block before rootSelections, which nests it under the
   * onCountdownCompleted field.
   */
  private val onCountdownCompletedSelections: List<CompiledSelection>

  /**
   * This is assigned last in the init block, because it holds references to the two lists above.
   * root() returns it.
   */
  private val rootSelections: List<CompiledSelection>

  /**
   * This block runs after every property initializer above it. Keep the three assignments in this
   * order, since rootSelections reads the first two.
   */
  init {
    // The nine possible types are the same as in localizedStringSelections, but the nested fields
    // come from LocalizedStringSelections.root() instead of ReceiveSelections.selections(). An
    // object whose __typename is "DlocString" gets the fragment's fields. A typename missing from
    // the list yields only __typename.
    accessibilityDescriptionSelections = listOf<CompiledSelection>(
      CompiledField.Builder(
        "__typename",
        (StringType.Companion.getType() as CompiledType).notNull()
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
    // The 41 possible types match the list in effectSelections. A new effect type must be added to
    // both lists, or it will match one tree and not the other. The nested fields come from
    // EffectSelections.root().
    onCountdownCompletedSelections = listOf<CompiledSelection>(
      CompiledField.Builder(
        "__typename",
        (StringType.Companion.getType() as CompiledType).notNull()
      ).build(),
      CompiledFragment.Builder(
        "CLCSEffect",
        listOf(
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
      ).selections(EffectSelections.root()).build()
    )
    // Only __typename is non-null here, so a null accessibilityDescription, trackingInfo,
    // loggingViewName, onCountdownCompleted or timeout is kept as null instead of failing the
    // object. The CLCSButtonLike fragment applies only when __typename is CLCSButton,
    // CLCSButtonCountdown or CLCSButtonProperties. Its fields come from
    // StatefulSystemMetricsCollector.putMetric(). Each "as CompiledType" cast throws
    // ClassCastException at initialization if the value it gets is not a CompiledType, and that
    // exception fails the whole object's initialization.
    rootSelections = listOf<CompiledSelection>(
      CompiledField.Builder(
        "__typename",
        (StringType.Companion.getType() as CompiledType).notNull()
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
    // This returns the list built in the init block, so each call yields the same instance.
    return rootSelections
  }
}
