/*
 * Reads and writes one GraphQL object that has a required typename and key, an optional nested
 * errorHandling object, and a set of optional fragments chosen by the object's typename.
 * CompositeMetricsAdapter first scans the object's own fields, then for each fragment whose type
 * list contains the typename it rewinds the reader and lets that fragment's adapter read the same
 * object again from its start. CompositeMetricAdapter does the same for the nested errorHandling
 * object, which always carries one fragment. Because every fragment pass rewinds, the reader must
 * be one that can go back to the start of the current object. Writing reverses this: the plain
 * fields come first, then every non-null fragment writes its own fields into the same open object.
 */
package com.netflix.mediaclient.graphql.clcs.effect

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object MetricsAdapters {
  /**
   * Adapter for the nested errorHandling object. It reads __typename itself and leaves every other
   * field to the error-handling fragment adapter, which reads the same object after a rewind.
   */
  object CompositeMetricAdapter : Adapter<CPProviderLogging.ErrorHandling> {
    /**
     * Only __typename is matched here, so any other result from selectName ends the scan loop. The
     * fragment adapter reads the remaining fields.
     */
    private val fieldNames: List<String> = listOf("__typename")

    const val FIELD_COUNT: Int = 8

    /**
     * Delegates to readMetric so that callers holding this object directly and callers going
     * through the Adapter interface share one parsing path.
     */
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        CPProviderLogging.ErrorHandling {
      return readMetric(reader, adapters)
    }

    /**
     * Delegates to write. No beginObject or endObject is emitted on this path, so the caller or
     * the obj() wrapper must already have opened the object.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, `value`:
        CPProviderLogging.ErrorHandling) {
      write(writer, adapters, value)
    }

    /**
     * Builds the ErrorHandling value in two passes over one object. The first pass captures
     * __typename, and the second, after a rewind, hands the whole object to the fragment adapter.
     */
    fun readMetric(reader: JsonReader, adapters: CustomScalarAdapters):
        CPProviderLogging.ErrorHandling {
      var typename: String? = null
      while(true) {
        // selectName gives index 0 for __typename. Any other result stops the loop, so only the
        // fields before that point are scanned here.
        when(reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object. Without it the fragment adapter would
      // begin wherever the scan loop stopped and miss fields it needs.
      reader.rewind()
      // The fragment is read before the typename check, so a fault inside the fragment is reported
      // before a missing __typename is.
      val errorHandlingFragment = ErrorHandlingFragmentAdapters.ErrorHandlingFragmentAdapter.readMetrics(reader, adapters)
      // missingField throws, so after this check typename is known to be non-null and can be
      // passed to the constructor.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return CPProviderLogging.ErrorHandling(typename, errorHandlingFragment)
    }

    /**
     * Emits __typename and then lets the fragment adapter add its fields to the same object. The
     * result is the flat shape that readMetric expects on the way back in.
     */
    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, `value`:
        CPProviderLogging.ErrorHandling) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // No name is written before this call: the fragment's fields go directly into the current
      // object instead of under a nested key.
      ErrorHandlingFragmentAdapters.ErrorHandlingFragmentAdapter.write(writer, adapters, value.errorHandlingFragment)
    }
  }

  /**
   * Adapter for the outer object. It pairs the three plain fields with up to one value per
   * fragment type, and a fragment is filled only when its type list contains the object's
   * __typename.
   */
  object CompositeMetricsAdapter : Adapter<CPProviderLogging> {
    /**
     * selectName returns 0, 1 or 2 for these names, in this order. The when branches in
     * readMetrics depend on that index order, so the list and the branches must be changed
     * together.
     */
    private val fieldNames: List<String> = listOf("__typename", "key", "errorHandling")

    const val FIELD_COUNT: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        CPProviderLogging {
      return readMetrics(reader, adapters)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, `value`:
        CPProviderLogging) {
      write(writer, adapters, value)
    }

    /**
     * Scans the plain fields once, then tests each fragment's type condition against __typename.
     * On a match it rewinds and reads the whole object again with that fragment's adapter. Several
     * fragments can match one typename; for example, CLCSDismiss fills dismiss, onImpression and
     * effect. An unlisted typename such as CLCSButton matches only onImpression. A typename that
     * appears in no list leaves every fragment null.
     */
    fun readMetrics(reader: JsonReader, adapters: CustomScalarAdapters): CPProviderLogging {
      var typename: String? = null
      var key: String? = null
      var errorHandling: CPProviderLogging.ErrorHandling? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          1 -> key = StringAdapter.fromJson(reader, adapters)
          // obj(true) buffers the nested object so CompositeMetricAdapter can rewind inside it.
          // The chain also accepts JSON null for this field, and catchToNull yields null instead
          // of failing when the field carries an error. write uses the same chain, so both
          // directions treat this field alike.
          2 -> errorHandling = CompositeMetricAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader,
              adapters )
          else -> break
        }
      }
      // A missing __typename throws at once, before any fragment is tried, because every type
      // condition below needs the typename to evaluate.
      if (typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }
      // Each block below follows one pattern: the variable stays null unless the typename matches
      // the condition, and then it holds the fragment read from a rewound reader. Blocks do not
      // depend on each other, because each one starts again from the top of the object.
      var delay: CPProvider? = null
      // Only a possibleTypes condition is given here, so the check comes down to whether typename
      // is one of the listed names.
      if(possibleTypes("CLCSDelay").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        // The scan loop and any earlier fragment have already moved the reader. Rewinding gives
        // this fragment adapter the object from its first field.
        reader.rewind()
        delay = DelayAdapters.DelayAdapter.read(reader, adapters)
      }
      var dismiss: DismissFragment? = null
      // CLCSDismiss also appears in the onImpression and effect lists below, so a dismiss object
      // fills three fragments.
      if(possibleTypes("CLCSDismiss").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        dismiss = DismissAdapters.DismissAdapter.readMetrics(reader, adapters)
      }
      var metrics: Metrics? = null
      // The local names below differ from the property names that write reads, such as encryptCard
      // for this value. The two are linked only by argument position in the constructor call at
      // the end.
      if(possibleTypes("CLCSEncryptCard").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        metrics = EncryptCardAdapters.EncryptCardAdapter.readMetrics(reader, adapters)
      }
      var recaptchaInit: RecaptchaInitFragment? = null
      if(possibleTypes("CLCSRecaptchaInit").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        recaptchaInit = RecaptchaInitAdapters.RecaptchaInitAdapter.read(reader,
            adapters)
      }
      var sharedPreferencesHelper: SharedPreferencesHelper? = null
      if(possibleTypes("CLCSRecaptchaExecute").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        sharedPreferencesHelper = RecaptchaExecuteAdapters.RecaptchaExecuteAdapter.read(reader, adapters)
      }
      var submitAction: SubmitActionFragment? = null
      if(possibleTypes("CLCSSubmitAction").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        submitAction = SubmitActionAdapters.SubmitActionAdapter.readMetrics(reader,
            adapters)
      }
      var sendFeedback: SendFeedbackFragment? = null
      if(possibleTypes("CLCSSendFeedback").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        sendFeedback = SendFeedbackAdapters.SendFeedbackAdapter.read(reader, adapters)
      }
      var clientLogging: ClientLoggingFragment? = null
      if(possibleTypes("CLCSClientLogging").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        clientLogging = ClientLoggingAdapters.ClientLoggingAdapter.readMetrics(reader, adapters)
      }
      var clientDebugLogging: ClientDebugLoggingFragment? = null
      if(possibleTypes("CLCSClientDebugLogging").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        clientDebugLogging = ClientDebugLoggingAdapters.ClientDebugLoggingAdapter.readMetrics(reader, adapters)
      }
      var requestScreenUpdate: RequestScreenUpdateFragment? = null
      if(possibleTypes("CLCSRequestScreenUpdate").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        requestScreenUpdate = RequestScreenUpdateAdapters.RequestScreenUpdateAdapter.readMetrics(reader, adapters)
      }
      var contentDescription: ContentDescription? = null
      if(possibleTypes("CLCSOpenWebView").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        contentDescription = OpenWebViewAdapters.OpenWebViewAdapter.readMetrics(reader, adapters)
      }
      var navigateBack: NavigateBackFragment? = null
      if(possibleTypes("CLCSNavigateBack").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        navigateBack = NavigateBackAdapters.NavigateBackAdapter.read(reader, adapters)
      }
      var screenName: ScreenName? = null
      if(possibleTypes("CLCSRecordRdidCtaConsent").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        screenName = RecordRdidCtaConsentAdapters.RecordRdidCtaConsentAdapter.read(reader, adapters)
      }
      var inAppNavigation: InAppNavigationFragment? = null
      if(possibleTypes("CLCSInAppNavigation").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        inAppNavigation = InAppNavigationAdapters.InAppNavigationAdapter.read(reader, adapters)
      }
      var readPlatformProperty: ReadPlatformPropertyFragment? = null
      if(possibleTypes("CLCSReadPlatformProperty").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        readPlatformProperty = ReadPlatformPropertyAdapters.ReadPlatformPropertyAdapter.read(reader, adapters)
      }
      var onImpression: OnImpression? = null
      // This list has 21 type names and is the widest condition here. Every name in the effect
      // list below is also in it, so any object that fills effect also fills onImpression.
      // CLCSTextLink matches only this list.
      if(possibleTypes("CLCSButton", "CLCSButtonLink",
          "CLCSButtonProperties", "CLCSDismiss", "CLCSDismissCurrentExperience",
          "CLCSInAppNavigation", "CLCSInputCopyLink", "CLCSLogOut", "CLCSNavigateBack",
          "CLCSOpenWebView", "CLCSPresentHook", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate",
          "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSSystemAlertAction",
          "CLCSTvSwitchToLegacyMoneyball", "CLCSTextLink", "CLCSTextLinkProperties", "CLCSTvReloadApp").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        onImpression = OnImpressionAdapters.OnImpressionAdapter.readMetrics(reader, adapters)
      }
      var effect: EffectFragment? = null
      // There are 13 types here. CLCSShowSystemAlert, for example, fills showSystemAlert,
      // onImpression and effect. CLCSLogOut is in the onImpression list but not in this one, so it
      // fills logOut and onImpression only.
      if(possibleTypes("CLCSDismiss", "CLCSDismissCurrentExperience",
          "CLCSInAppNavigation", "CLCSNavigateBack", "CLCSOpenWebView", "CLCSPresentHook",
          "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate", "CLCSShowSystemAlert",
          "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSSystemAlertAction",
          "CLCSTvSwitchToLegacyMoneyball").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        effect = EffectAdapters.EffectAdapter.read(reader, adapters)
      }
      var mResult: MResult? = null
      // CLCSDismissCurrentExperience matches three conditions in total: this one, onImpression and
      // effect.
      if(possibleTypes("CLCSDismissCurrentExperience").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        mResult = DismissCurrentExperienceAdapters.DismissCurrentExperienceAdapter.readMetrics(reader, adapters)
      }
      var setField: SetFieldFragment? = null
      if(possibleTypes("CLCSSetField").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        // This fragment's adapter lives under MetricFragment rather than in an adapters object of
        // its own. Otherwise it follows the same rewind-then-read pattern.
        setField = MetricFragment.SetFieldAdapter.readMetrics(reader, adapters)
      }
      var compositeComposite: CompositeComposite? = null
      // Only CLCSSequentialEffect reaches this adapter, and it is not in the effect list. A
      // sequential effect therefore fills compositeComposite alone.
      if(possibleTypes("CLCSSequentialEffect").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        compositeComposite = SequentialEffectAdapters.SequentialEffectAdapter.read(reader,
            adapters )
      }
      var screenMetricsMap: ScreenMetricsMap? = null
      if(possibleTypes("CLCSPollForScreenUpdate").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        screenMetricsMap = PollForScreenUpdateAdapters.PollForScreenUpdateAdapter.readMetrics(reader, adapters)
      }
      var saveLoginInfo: SaveLoginInfoFragment? = null
      if(possibleTypes("CLCSSaveLoginInfo").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        saveLoginInfo = SaveLoginInfoAdapters.SaveLoginInfoAdapter.readMetrics(reader, adapters)
      }
      var logOut: LogOutFragment? = null
      if(possibleTypes("CLCSLogOut").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        logOut = LogOutAdapters.LogOutAdapter.readMetrics(reader, adapters)
      }
      var notifyCredentialsSubmitted: NotifyCredentialsSubmittedFragment? = null
      if(possibleTypes("CLCSNotifyCredentialsSubmitted").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        notifyCredentialsSubmitted = NotifyCredentialsSubmittedAdapters.NotifyCredentialsSubmittedAdapter.read(reader, adapters)
      }
      var showSystemAlert: ShowSystemAlertFragment? = null
      if(possibleTypes("CLCSShowSystemAlert").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        showSystemAlert = ShowSystemAlertAdapters.ShowSystemAlertAdapter.read(reader, adapters)
      }
      var showSystemToast: ShowSystemToastFragment? = null
      if(possibleTypes("CLCSShowSystemToast").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        showSystemToast = ShowSystemToastAdapters.ShowSystemToastAdapter.readMetrics(reader, adapters)
      }
      var registerAdAsset: RegisterAdAssetFragment? = null
      if(possibleTypes("CLCSRegisterAdAsset").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        registerAdAsset = RegisterAdAssetAdapters.RegisterAdAssetAdapter.read(reader, adapters)
      }
      var unregisterAdAsset: UnregisterAdAssetFragment? = null
      if(possibleTypes("CLCSUnregisterAdAsset").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        unregisterAdAsset = UnregisterAdAssetAdapters.UnregisterAdAssetAdapter.read(reader,
            adapters )
      }
      var adLogging: AdLoggingFragment? = null
      if(possibleTypes("CLCSAdLogging").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        adLogging = AdLoggingAdapters.AdLoggingAdapter.read(reader, adapters)
      }
      var currentNetworkSpeed: CurrentNetworkSpeed? = null
      if(possibleTypes("CLCSOpenEmailClient").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        currentNetworkSpeed = OpenEmailClientAdapters.OpenEmailClientAdapter.read(reader, adapters)
      }
      var showParentalGate: ShowParentalGateFragment? = null
      if(possibleTypes("CLCSShowParentalGate").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        showParentalGate = ShowParentalGateAdapters.ShowParentalGateAdapter.read(reader, adapters)
      }
      var minFieldValueUpdateDelay: MinFieldValueUpdateDelay? = null
      // Last fragment check. After it, the reader's position is wherever this or the last matching
      // fragment adapter left it, which does not matter because nothing more is read.
      if(possibleTypes("CLCSFieldDependentEffect").evaluate(
          adapters.falseVariables,
          typename,
          adapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        minFieldValueUpdateDelay = FieldDependentEffectAdapters.FieldDependentEffectAdapter.read(reader, adapters )
      }
      // The key check comes after all fragment passes. If a fragment adapter throws first, that
      // error surfaces instead of the missing key.
      if (key == null) {
        missingField(reader, "key")
      }
      // Arguments are positional, so their order must match the constructor's parameter order
      // exactly. Swapping two fragments of different types would not compile, but a mistake
      // between same-typed fields would pass silently.
      return CPProviderLogging(
          typename,
          key,
          errorHandling,
          delay,
          dismiss,
          metrics,
          recaptchaInit,
          sharedPreferencesHelper,
          submitAction,
          sendFeedback,
          clientLogging,
          clientDebugLogging,
          requestScreenUpdate,
          contentDescription,
          navigateBack,
          screenName,
          inAppNavigation,
          readPlatformProperty,
          onImpression,
          effect,
          mResult,
          setField,
          compositeComposite,
          screenMetricsMap,
          saveLoginInfo,
          logOut,
          notifyCredentialsSubmitted,
          showSystemAlert,
          showSystemToast,
          registerAdAsset,
          unregisterAdAsset,
          adLogging,
          currentNetworkSpeed,
          showParentalGate,
          minFieldValueUpdateDelay
      )
    }

    /**
     * Writes the three plain fields under their names, then appends each non-null fragment's
     * fields unnamed into the same object. The result mirrors the flat JSON that readMetrics
     * parses with its rewinds.
     */
    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, `value`: CPProviderLogging) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      writer.name("key")
      StringAdapter.toJson(writer, adapters, value.key)
      writer.name("errorHandling")
      // Written on every call. Through nullable(), a null errorHandling is emitted as JSON null
      // rather than being left out.
      CompositeMetricAdapter.obj(true).nullable().errorAware().catchToNull().toJson(
          writer, adapters,
          value.errorHandling
      )
      // CPProvider fragment
      if (value.delay != null) {
        // Fragment writes go straight into the current object with no name of their own. When
        // several fragments are non-null, as after reading a CLCSDismiss object, each one appends
        // its fields in the order of these blocks.
        DelayAdapters.DelayAdapter.write(
            writer, adapters,
            value.delay )
      }
      // CLCSDismiss fragment
      if (value.dismiss != null) {
        DismissAdapters.DismissAdapter.write(
            writer, adapters,
            value.dismiss )
      }
      // Metrics fragment
      if (value.encryptCard != null) {
        EncryptCardAdapters.EncryptCardAdapter.write(
            writer, adapters,
            value.encryptCard )
      }
      // CLCSRecaptchaInit fragment
      if (value.recaptchaInit != null) {
        RecaptchaInitAdapters.RecaptchaInitAdapter.write(
            writer, adapters,
            value.recaptchaInit )
      }
      // SharedPreferencesHelper fragment
      if (value.recaptchaExecute != null) {
        RecaptchaExecuteAdapters.RecaptchaExecuteAdapter.write(
            writer, adapters,
            value.recaptchaExecute )
      }
      // CLCSSubmitAction fragment
      if (value.submitAction != null) {
        SubmitActionAdapters.SubmitActionAdapter.write(
            writer, adapters,
            value.submitAction )
      }
      // CLCSSendFeedback fragment
      if (value.sendFeedback != null) {
        SendFeedbackAdapters.SendFeedbackAdapter.write(
            writer, adapters,
            value.sendFeedback )
      }
      // CLCSClientLogging fragment
      if (value.clientLogging != null) {
        ClientLoggingAdapters.ClientLoggingAdapter.write(
            writer, adapters,
            value.clientLogging )
      }
      // CLCSClientDebugLogging fragment
      if (value.clientDebugLogging != null) {
        ClientDebugLoggingAdapters.ClientDebugLoggingAdapter.write(
            writer, adapters,
            value.clientDebugLogging )
      }
      // CLCSRequestScreenUpdate fragment
      if (value.requestScreenUpdate != null) {
        RequestScreenUpdateAdapters.RequestScreenUpdateAdapter.write(
            writer, adapters,
            value.requestScreenUpdate )
      }
      // ContentDescription fragment
      if (value.openWebView != null) {
        OpenWebViewAdapters.OpenWebViewAdapter.write(
            writer, adapters,
            value.openWebView )
      }
      // CLCSNavigateBack fragment
      if (value.navigateBack != null) {
        NavigateBackAdapters.NavigateBackAdapter.write(
            writer, adapters,
            value.navigateBack )
      }
      // ScreenName fragment
      if (value.recordRdidCtaConsent != null) {
        RecordRdidCtaConsentAdapters.RecordRdidCtaConsentAdapter.write(
            writer, adapters,
            value.recordRdidCtaConsent
        )
      }
      // CLCSInAppNavigation fragment
      if (value.inAppNavigation != null) {
        InAppNavigationAdapters.InAppNavigationAdapter.write(
            writer, adapters,
            value.inAppNavigation
        )
      }
      // CLCSReadPlatformProperty fragment
      if (value.readPlatformProperty != null) {
        ReadPlatformPropertyAdapters.ReadPlatformPropertyAdapter.write(
            writer, adapters,
            value.readPlatformProperty )
      }
      // OnImpression fragment
      if (value.onImpression != null) {
        // For any value that also carries effect, this write runs before the effect write below,
        // because onImpression's block comes first.
        OnImpressionAdapters.OnImpressionAdapter.write(
            writer, adapters,
            value.onImpression )
      }
      // Effect fragment
      if (value.effect != null) {
        // Non-null only for the 13 effect types, and every one of those also has onImpression set,
        // so these two writes appear together for such values.
        EffectAdapters.EffectAdapter.write(writer, adapters,
            value.effect )
      }
      // MResult fragment
      if (value.dismissCurrentExperience != null) {
        // A value read from CLCSDismissCurrentExperience reaches this block, the onImpression
        // block and the effect block.
        DismissCurrentExperienceAdapters.DismissCurrentExperienceAdapter.write(writer, adapters,
            value.dismissCurrentExperience )
      }
      // CLCSSetField fragment
      if (value.setField != null) {
        // Same pairing of write and readMetrics through MetricFragment.SetFieldAdapter as on the
        // read side.
        MetricFragment.SetFieldAdapter.write(
            writer, adapters,
            value.setField )
      }
      // CompositeComposite fragment
      if (value.sequentialEffect != null) {
        SequentialEffectAdapters.SequentialEffectAdapter.write(writer,
            adapters, value.sequentialEffect )
      }
      // ScreenMetricsMap fragment
      if (value.pollForScreenUpdate != null) {
        PollForScreenUpdateAdapters.PollForScreenUpdateAdapter.write(
            writer, adapters,
            value.pollForScreenUpdate )
      }
      // CLCSSaveLoginInfo fragment
      if (value.saveLoginInfo != null) {
        SaveLoginInfoAdapters.SaveLoginInfoAdapter.write(
            writer, adapters,
            value.saveLoginInfo )
      }
      // CLCSLogOut fragment
      if (value.logOut != null) {
        LogOutAdapters.LogOutAdapter.write(writer, adapters,
            value.logOut )
      }
      // CLCSNotifyCredentialsSubmitted fragment
      if (value.notifyCredentialsSubmitted != null) {
        NotifyCredentialsSubmittedAdapters.NotifyCredentialsSubmittedAdapter.write(writer, adapters,
            value.notifyCredentialsSubmitted )
      }
      // CLCSShowSystemAlert fragment
      if (value.showSystemAlert != null) {
        ShowSystemAlertAdapters.ShowSystemAlertAdapter.write(writer, adapters,
            value.showSystemAlert )
      }
      // CLCSShowSystemToast fragment
      if (value.showSystemToast != null) {
        ShowSystemToastAdapters.ShowSystemToastAdapter.write(
            writer, adapters,
            value.showSystemToast )
      }
      // CLCSRegisterAdAsset fragment
      if (value.registerAdAsset != null) {
        RegisterAdAssetAdapters.RegisterAdAssetAdapter.write(
            writer, adapters,
            value.registerAdAsset )
      }
      // CLCSUnregisterAdAsset fragment
      if (value.unregisterAdAsset != null) {
        UnregisterAdAssetAdapters.UnregisterAdAssetAdapter.write(
            writer, adapters,
            value.unregisterAdAsset )
      }
      // CLCSAdLogging fragment
      if (value.adLogging != null) {
        AdLoggingAdapters.AdLoggingAdapter.write(
            writer, adapters,
            value.adLogging )
      }
      // CurrentNetworkSpeed fragment
      if (value.openEmailClient != null) {
        OpenEmailClientAdapters.OpenEmailClientAdapter.write(
            writer, adapters,
            value.openEmailClient )
      }
      // CLCSShowParentalGate fragment
      if (value.showParentalGate != null) {
        ShowParentalGateAdapters.ShowParentalGateAdapter.write(writer, adapters,
            value.showParentalGate )
      }
      // MinFieldValueUpdateDelay fragment
      if (value.fieldDependentEffect != null) {
        // Final fragment write. No endObject follows, so the caller that opened the object must
        // also close it.
        FieldDependentEffectAdapters.FieldDependentEffectAdapter.write(writer, adapters,
            value.fieldDependentEffect )
      }
    }
  }
}
