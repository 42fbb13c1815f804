/*
 * Builds two fixed GraphQL selection trees for effects, each once, when the object is first
 * initialized, and hands both out as shared lists. allSelections asks every effect for __typename,
 * key and errorHandling, then adds one fragment per concrete effect type plus the two loggable
 * fragments. These merge according to the runtime __typename, and root() returns the result.
 * rootSelections wraps a list-valued effects field whose entries go through a single CLCSEffect
 * fragment built from EffectFragmentSelections, and getSelections() returns it. The properties and
 * the init block run in textual order, so each list a later one nests must already be built above
 * it.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.EffectErrorHandling
import com.netflix.mediaclient.graphql.clcs.type.StringScalar
import com.apollographql.apollo.api.list
import com.netflix.mediaclient.graphql.clcs.type.EffectType
import com.netflix.mediaclient.graphql.clcs.type.StringType

/**
 * Compiled selections for an effect: its common fields plus one fragment per concrete effect type.
 */
public object EffectSelections {
  /**
   * Sub-selection for the nullable errorHandling field. The EffectErrorHandlingSelections fields
   * apply only when __typename is CLCSEffectErrorHandlingAlert. Any other handling type comes back
   * with __typename alone. When errorHandling is null, nothing under it is read.
   */
  private val errorHandlingSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.stringType.type().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSEffectErrorHandling",
          possibleTypes = listOf("CLCSEffectErrorHandlingAlert")
      ).selections(EffectErrorHandlingSelections.root()).build()
  )

  /**
   * Every effect gets a non-null __typename and key, plus the nullable errorHandling. Everything
   * else depends on __typename. A fragment applies only when the returned __typename is in its
   * possibleTypes, and all matching fragments merge. So a CLCSDismiss object matches three
   * fragments here (CLCSDismiss, CLCSLoggableCommand and CLCSLoggableAction) and carries the
   * fields of all three. A __typename listed nowhere still comes back, but only with the three
   * common fields. A new concrete effect type needs its own fragment here. It must also be added
   * to the loggable lists if it implements those types. Names in those lists that no response
   * carries change nothing.
   */
  private val allSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.stringType.type().notNull()
      ).build(),
      CompiledField.Builder(
          name = "key",
          type = StringScalar.stringType.type().notNull()
      ).build(),
      CompiledField.Builder(
          name = "errorHandling",
          type = EffectErrorHandling.errorHandlingType.type()
      ).selections(errorHandlingSelections).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSDelay",
          possibleTypes = listOf("CLCSDelay")
      ).selections(DelaySelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSDismiss",
          possibleTypes = listOf("CLCSDismiss")
      ).selections(DismissSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSEncryptCard",
          possibleTypes = listOf("CLCSEncryptCard")
      ).selections(EncryptCardSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSRecaptchaInit",
          possibleTypes = listOf("CLCSRecaptchaInit")
      ).selections(RecaptchaInitSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSRecaptchaExecute",
          possibleTypes = listOf("CLCSRecaptchaExecute")
      ).selections(RecaptchaExecuteSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSSubmitAction",
          possibleTypes = listOf("CLCSSubmitAction")
      ).selections(SubmitActionSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSSendFeedback",
          possibleTypes = listOf("CLCSSendFeedback")
      ).selections(SendFeedbackSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSClientLogging",
          possibleTypes = listOf("CLCSClientLogging")
      ).selections(ClientLoggingSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSClientDebugLogging",
          possibleTypes = listOf("CLCSClientDebugLogging")
      ).selections(ClientDebugLoggingSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSRequestScreenUpdate",
          possibleTypes = listOf("CLCSRequestScreenUpdate")
      ).selections(RequestScreenUpdateSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSOpenWebView",
          possibleTypes = listOf("CLCSOpenWebView")
      ).selections(OpenWebViewSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSNavigateBack",
          possibleTypes = listOf("CLCSNavigateBack")
      ).selections(NavigateBackSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSRecordRdidCtaConsent",
          possibleTypes = listOf("CLCSRecordRdidCtaConsent")
      ).selections(RecordRdidCtaConsentSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSInAppNavigation",
          possibleTypes = listOf("CLCSInAppNavigation")
      ).selections(InAppNavigationSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSReadPlatformProperty",
          possibleTypes = listOf("CLCSReadPlatformProperty")
      ).selections(ReadPlatformPropertySelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSLoggableCommand",
          possibleTypes = listOf(
          "CLCSButton", "CLCSButtonLink", "CLCSButtonProperties", "CLCSDismiss",
          "CLCSDismissCurrentExperience", "CLCSInAppNavigation", "CLCSInputCopyLink", "CLCSLogOut",
          "CLCSNavigateBack", "CLCSOpenWebView", "CLCSPresentHook", "CLCSReloadCurrentRoute",
          "CLCSRequestScreenUpdate", "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction",
          "CLCSSystemAlertAction", "CLCSTvSwitchToLegacyMoneyball", "CLCSTextLink",
          "CLCSTextLinkProperties", "CLCSTvReloadApp")
      ).selections(LoggableCommandSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSLoggableAction",
          possibleTypes = listOf(
          "CLCSDismiss", "CLCSDismissCurrentExperience", "CLCSInAppNavigation", "CLCSNavigateBack",
          "CLCSOpenWebView", "CLCSPresentHook", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate",
          "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSSystemAlertAction",
          "CLCSTvSwitchToLegacyMoneyball")
      ).selections(LoggableActionSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSDismissCurrentExperience",
          possibleTypes = listOf("CLCSDismissCurrentExperience")
      ).selections(DismissCurrentExperienceSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSSetField",
          possibleTypes = listOf("CLCSSetField")
      ).selections(SetFieldSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSSequentialEffect",
          possibleTypes = listOf("CLCSSequentialEffect")
      ).selections(SequentialEffectSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSPollForScreenUpdate",
          possibleTypes = listOf("CLCSPollForScreenUpdate")
      ).selections(PollForScreenUpdateSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSSaveLoginInfo",
          possibleTypes = listOf("CLCSSaveLoginInfo")
      ).selections(SaveLoginInfoSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSLogOut",
          possibleTypes = listOf("CLCSLogOut")
      ).selections(LogOutSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSNotifyCredentialsSubmitted",
          possibleTypes = listOf("CLCSNotifyCredentialsSubmitted")
      ).selections(NotifyCredentialsSubmittedSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSShowSystemAlert",
          possibleTypes = listOf("CLCSShowSystemAlert")
      ).selections(ShowSystemAlertSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSShowSystemToast",
          possibleTypes = listOf("CLCSShowSystemToast")
      ).selections(ShowSystemToastSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSRegisterAdAsset",
          possibleTypes = listOf("CLCSRegisterAdAsset")
      ).selections(RegisterAdAssetSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSUnregisterAdAsset",
          possibleTypes = listOf("CLCSUnregisterAdAsset")
      ).selections(UnregisterAdAssetSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSAdLogging",
          possibleTypes = listOf("CLCSAdLogging")
      ).selections(AdLoggingSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSOpenEmailClient",
          possibleTypes = listOf("CLCSOpenEmailClient")
      ).selections(OpenEmailClientSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSShowParentalGate",
          possibleTypes = listOf("CLCSShowParentalGate")
      ).selections(ShowParentalGateSelections.root()).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSFieldDependentEffect",
          possibleTypes = listOf("CLCSFieldDependentEffect")
      ).selections(FieldDependentEffectSelections.root()).build())

  @JvmStatic
  public fun root(): List<CompiledSelection> = allSelections

    /**
     * Has no initializer, so Kotlin requires the init block below to assign it exactly once. It is
     * private and read only through getSelections(), which runs after object initialization has
     * finished, so callers never see it unassigned.
     */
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

    /**
     * Runs after every property initializer written above it, so effectSelections is already a
     * complete list when it is nested here. If this block were placed above that declaration, the
     * nesting would read the property before its initializer had run.
     */
    init {
        // The object-level __typename is non-null. effects is a list whose entries are each
        // non-null while the list itself may be null, so a response can omit the whole list but
        // not hold a null inside it. Each entry first reads __typename and then applies the
        // CLCSEffect fragment only if that name is among the listed types. For example, a
        // CLCSMoveFocus entry gets the EffectFragmentSelections fields here. Under allSelections,
        // no per-type fragment lists CLCSMoveFocus, so the same object would carry only
        // __typename, key and errorHandling.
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
