/*
 * Converts the ngpSdkConfig GraphQL response between JSON and the NgpSdkConfigQuery model classes,
 * with one stateless Adapter object per response object. Reading starts at NgpSdkConfigAdapter,
 * which hands the ngpSdkConfig object to AppConfigAdapter. That adapter passes each nested section
 * to its own adapter, wrapped in obj(), list() and nullable(), so parsing walks the JSON tree
 * depth first and each level returns a finished model. Each fromJson gathers fields into local
 * nullable variables in whatever order the keys arrive, then builds the model after the loop,
 * calling missingField for required fields that were never set. Each toJson writes names and
 * values in RESPONSE_NAMES order but never opens or closes the object itself, so obj() or the
 * caller must supply the braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.AndroidSdkConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.AppQoeConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Blocking
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Entitlement
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Friends
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpFeatureEntitlements
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpPlayerGateConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpSdkConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Data as NgpSdkConfigData
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpSocialFeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.PlayerAgeGate
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Reporting
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Settings
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.WebViewConfig
import com.netflix.nfgsdk.internal.graphql.data.type.NgpFeatureNamespace as EntitlementNamespace
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerGateLocation as GateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPGuestTransferExperience as GuestTransferExperience
import com.netflix.nfgsdk.internal.graphql.data.type.HomeExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation as PostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction as SignupCopyAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience as SocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.EntitlementNamespaceAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GateLocationAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GuestTransferExperienceAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.HomeExperienceAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PostLoginNavigationAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SignupCopyActionAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SocialExperienceAdapter

/**
 * Holds the adapters as nested singleton objects. None has mutable state, so one instance serves
 * every parse and write.
 */
object ConfigAdapters {
  /**
   * Reads and writes PlayerAgeGate, whose two age bounds are both optional. A missing key or a
   * JSON null leaves that bound null, and no missingField check runs.
   */
  object AgeRangeAdapter : Adapter<PlayerAgeGate> {
    /**
     * A name's position in this list is the branch number in fromJson: selectName giving 0 means
     * the minimum and 1 means the maximum. Reordering the list without renumbering the branches
     * would swap the bounds.
     */
    private val RESPONSE_NAMES = listOf("minimumAllowedAgeYears", "maximumAllowedAgeYears")

    /**
     * Reads the fields of an object the caller has already opened. Keys may come in any order, and
     * a repeated key overwrites the earlier value because each branch just reassigns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerAgeGate {
      var minimumAllowedAgeYears: Int? = null
      var maximumAllowedAgeYears: Int? = null
      // Runs until selectName yields an index with no branch, which ends reading this object's
      // fields.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            minimumAllowedAgeYears = NullableIntAdapter.fromJson(reader,
                customScalarAdapters)

          1 ->
            maximumAllowedAgeYears = NullableIntAdapter.fromJson(reader,
                customScalarAdapters)

          else -> break@loop
        }
      }
      // Both bounds go into the model unchanged, so {"minimumAllowedAgeYears": 13} gives a minimum
      // of 13 and a maximum of null.
      return PlayerAgeGate(
          minimumAllowedAgeYears = minimumAllowedAgeYears,
          maximumAllowedAgeYears = maximumAllowedAgeYears
      )
    }

    /**
     * Writes both names even when a bound is null, emitting JSON null through NullableIntAdapter,
     * so the output always has both keys. The surrounding braces come from the obj() wrapper in
     * GateConfigAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlayerAgeGate
    ) {
      writer.name("minimumAllowedAgeYears")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.minimumAllowedAgeYears)
      writer.name("maximumAllowedAgeYears")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.maximumAllowedAgeYears)
    }
  }

  /**
   * Reads and writes NgpPlayerGateConfig. All three fields are optional, and the nested age gate
   * is handled by AgeRangeAdapter.
   */
  object GateConfigAdapter : Adapter<NgpPlayerGateConfig> {
    private val RESPONSE_NAMES = listOf("gateLocations", "maximumGateFailures", "playerAgeGate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerGateConfig {
      var gateLocations: List<GateLocation>? = null
      var maximumGateFailures: Int? = null
      var playerAgeGate: PlayerAgeGate? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array through GateLocationAdapter, and nullable() lets a JSON null
          // stand for the whole list. The element adapter has no nullable(), so entries are read
          // as non-null GateLocation values.
          0 -> gateLocations =
              GateLocationAdapter.list().nullable().fromJson(reader,
                  customScalarAdapters)
          1 -> maximumGateFailures =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around AgeRangeAdapter, which only reads
          // fields. nullable() sits outside obj(), so a JSON null is handled before obj() would
          // try to open an object.
          2 -> playerAgeGate =
              AgeRangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NgpPlayerGateConfig(
          gateLocations = gateLocations,
          maximumGateFailures = maximumGateFailures,
          playerAgeGate = playerAgeGate
      )
    }

    /**
     * Uses the same wrapper chains as fromJson, so arrays, nested objects and nulls are written in
     * the shapes fromJson reads back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpPlayerGateConfig
    ) {
      writer.name("gateLocations")
      GateLocationAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.gateLocations)
      writer.name("maximumGateFailures")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.maximumGateFailures)
      writer.name("playerAgeGate")
      AgeRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.playerAgeGate)
    }
  }

  /**
   * Reads and writes NgpFeatureEntitlements, a single optional list of Entitlement objects read
   * element by element by NamespaceAdapter.
   */
  object EntitlementsAdapter : Adapter<NgpFeatureEntitlements> {
    private val RESPONSE_NAMES = listOf("entitlements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFeatureEntitlements {
      var entitlements: List<Entitlement>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply inside out: obj() treats each array element as an object for
          // NamespaceAdapter, list() reads the array, and nullable() accepts null for the whole
          // field. For example, [{"enabled": true}] gives a one-element list whose namespace is
          // null.
          0 -> entitlements =
              NamespaceAdapter.obj().list().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }
      // When the key is absent, entitlements stays null rather than becoming an empty list.
      return NgpFeatureEntitlements(
          entitlements = entitlements
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpFeatureEntitlements
    ) {
      writer.name("entitlements")
      NamespaceAdapter.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.entitlements)
    }
  }

  /**
   * Reads and writes AndroidSdkConfig. All seven fields are optional, so an empty object yields a
   * model with every field null.
   */
  object FeatureFlagsAdapter : Adapter<AndroidSdkConfig> {
    /**
     * Seven names indexed 0 to 6, matching the when branches below; for example, signupCopyAction
     * is 6.
     */
    private val RESPONSE_NAMES = listOf("isDeviceIdTokenDisabled", "isSharedLogoutDisabled",
        "isSsoDisabled", "ssoRevokedAppPackages", "webViewConfig", "signupAccountRefreshRate",
        "signupCopyAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AndroidSdkConfig {
      var isDeviceIdTokenDisabled: Boolean? = null
      var isSharedLogoutDisabled: Boolean? = null
      var isSsoDisabled: Boolean? = null
      var ssoRevokedAppPackages: List<String?>? = null
      var webViewConfig: WebViewConfig? = null
      var signupAccountRefreshRate: Int? = null
      var signupCopyAction: SignupCopyAction? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isDeviceIdTokenDisabled =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isSharedLogoutDisabled =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isSsoDisabled =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its entries are nullable. ["a", null] keeps the null entry, and a
          // JSON null for the whole field leaves it null.
          3 -> ssoRevokedAppPackages =
              NullableStringAdapter.list().nullable().fromJson(reader,
                  customScalarAdapters)
          // webViewConfig may be null or absent. If it is present, TimeoutsAdapter requires all
          // three timeouts, so a partial object aborts the parse through missingField instead of
          // yielding null.
          4 -> webViewConfig =
              TimeoutsAdapter.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          5 -> signupAccountRefreshRate =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() handles a JSON null before SignupCopyActionAdapter sees the value.
          6 -> signupCopyAction =
              SignupCopyActionAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }
      return AndroidSdkConfig(
          isDeviceIdTokenDisabled = isDeviceIdTokenDisabled,
          isSharedLogoutDisabled = isSharedLogoutDisabled,
          isSsoDisabled = isSsoDisabled,
          ssoRevokedAppPackages = ssoRevokedAppPackages,
          webViewConfig = webViewConfig,
          signupAccountRefreshRate = signupAccountRefreshRate,
          signupCopyAction = signupCopyAction
      )
    }

    /**
     * Writes all seven names in list order; null fields become JSON null rather than being left
     * out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AndroidSdkConfig
    ) {
      writer.name("isDeviceIdTokenDisabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isDeviceIdTokenDisabled)
      writer.name("isSharedLogoutDisabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isSharedLogoutDisabled)
      writer.name("isSsoDisabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSsoDisabled)
      writer.name("ssoRevokedAppPackages")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.ssoRevokedAppPackages)
      writer.name("webViewConfig")
      TimeoutsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.webViewConfig)
      writer.name("signupAccountRefreshRate")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.signupAccountRefreshRate)
      writer.name("signupCopyAction")
      SignupCopyActionAdapter.nullable().toJson(writer, customScalarAdapters,
          value.signupCopyAction)
    }
  }

  /**
   * Reads and writes the query's Data root, whose single ngpSdkConfig field is required.
   */
  object NgpSdkConfigAdapter : Adapter<NgpSdkConfigData> {
    private val RESPONSE_NAMES = listOf("ngpSdkConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpSdkConfigData {
      var ngpSdkConfig: NgpSdkConfig? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped in obj() but not nullable(), so only a JSON object is read here.
          // AppConfigAdapter then reads its thirteen optional fields.
          0 -> ngpSdkConfig =
              AppConfigAdapter.obj().fromJson(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField has type Nothing and throws, so a response without ngpSdkConfig fails here
      // instead of producing a Data with no config.
      return NgpSdkConfigData(
          ngpSdkConfig = ngpSdkConfig ?: missingField(reader, "ngpSdkConfig")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpSdkConfigData
    ) {
      writer.name("ngpSdkConfig")
      // The adapter chain has no nullable(), so its type requires a non-null ngpSdkConfig and
      // there is no null path when writing.
      AppConfigAdapter.obj().toJson(writer, customScalarAdapters,
          value.ngpSdkConfig)
    }
  }

  /**
   * Reads and writes one Entitlement; both namespace and enabled are optional.
   */
  object NamespaceAdapter : Adapter<Entitlement> {
    private val RESPONSE_NAMES = listOf("namespace", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Entitlement {
      var namespace: EntitlementNamespace? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null namespace without handing it to
          // EntitlementNamespaceAdapter.
          0 -> namespace =
              EntitlementNamespaceAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          1 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For example, {"enabled": false} gives a namespace of null and enabled set to false.
      return Entitlement(
          namespace = namespace,
          enabled = enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Entitlement
    ) {
      writer.name("namespace")
      EntitlementNamespaceAdapter.nullable().toJson(writer, customScalarAdapters,
          value.namespace)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Reads and writes Friends, whose enabled flag is required: it is read with BooleanAdapter, and
   * a missing key reaches missingField.
   */
  object FriendsAdapter : Adapter<Friends> {
    private val RESPONSE_NAMES = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Friends {
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter yields a non-null Boolean, so unlike the optional flags elsewhere, a
          // JSON null cannot be stored as null here.
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the key never appeared, enabled is still null after the loop, and missingField then
      // throws, naming "enabled".
      return Friends(
          enabled = enabled ?: missingField(reader, "enabled")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Friends
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Reads and writes AppQoeConfig, where all six sample percentages are required Ints. The object
   * itself is optional in AppConfigAdapter, but once present it must be complete.
   */
  object SamplePercentagesAdapter : Adapter<AppQoeConfig> {
    /**
     * Six names indexed 0 to 5, matching the branches below; for example,
     * networkPerfTrackingSamplePercentage is 5.
     */
    private val RESPONSE_NAMES = listOf("navigationLevelTrackingSamplePercentage",
        "cpuTrackingSamplePercentage", "batteryTrackingSamplePercentage",
        "memoryTrackingSamplePercentage", "fpsPerfTrackingSamplePercentage",
        "networkPerfTrackingSamplePercentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AppQoeConfig {
      var navigationLevelTrackingSamplePercentage: Int? = null
      var cpuTrackingSamplePercentage: Int? = null
      var batteryTrackingSamplePercentage: Int? = null
      var memoryTrackingSamplePercentage: Int? = null
      var fpsPerfTrackingSamplePercentage: Int? = null
      var networkPerfTrackingSamplePercentage: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter returns a non-null Int. The local stays nullable only so the code after the
          // loop can tell an absent key from one that was read.
          0 ->
            navigationLevelTrackingSamplePercentage = IntAdapter.fromJson(reader,
                customScalarAdapters)

          1 ->
            cpuTrackingSamplePercentage = IntAdapter.fromJson(reader,
                customScalarAdapters)

          2 ->
            batteryTrackingSamplePercentage = IntAdapter.fromJson(reader,
                customScalarAdapters)

          3 ->
            memoryTrackingSamplePercentage = IntAdapter.fromJson(reader,
                customScalarAdapters)

          4 ->
            fpsPerfTrackingSamplePercentage = IntAdapter.fromJson(reader,
                customScalarAdapters)

          5 ->
            networkPerfTrackingSamplePercentage = IntAdapter.fromJson(reader,
                customScalarAdapters)

          else -> break@loop
        }
      }
      // Each field falls back to missingField, which throws, and arguments are evaluated in order,
      // so the first absent name is the one reported. An object lacking both the cpu and battery
      // values fails on cpuTrackingSamplePercentage.
      return AppQoeConfig(
          navigationLevelTrackingSamplePercentage =
              navigationLevelTrackingSamplePercentage ?: missingField(reader,
                  "navigationLevelTrackingSamplePercentage"),
          cpuTrackingSamplePercentage = cpuTrackingSamplePercentage ?:
              missingField(reader, "cpuTrackingSamplePercentage"),
          batteryTrackingSamplePercentage = batteryTrackingSamplePercentage ?:
              missingField(reader, "batteryTrackingSamplePercentage"),
          memoryTrackingSamplePercentage = memoryTrackingSamplePercentage ?:
              missingField(reader, "memoryTrackingSamplePercentage"),
          fpsPerfTrackingSamplePercentage = fpsPerfTrackingSamplePercentage ?:
              missingField(reader, "fpsPerfTrackingSamplePercentage"),
          networkPerfTrackingSamplePercentage = networkPerfTrackingSamplePercentage ?:
              missingField(reader, "networkPerfTrackingSamplePercentage")
      )
    }

    /**
     * Writes the six percentages in list order through IntAdapter with no null handling, since the
     * adapter type requires non-null Ints.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AppQoeConfig
    ) {
      writer.name("navigationLevelTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.navigationLevelTrackingSamplePercentage)
      writer.name("cpuTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.cpuTrackingSamplePercentage)
      writer.name("batteryTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.batteryTrackingSamplePercentage)
      writer.name("memoryTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.memoryTrackingSamplePercentage)
      writer.name("fpsPerfTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.fpsPerfTrackingSamplePercentage)
      writer.name("networkPerfTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.networkPerfTrackingSamplePercentage)
    }
  }

  /**
   * Reads and writes WebViewConfig; all three timeouts are required Ints read through IntAdapter.
   */
  object TimeoutsAdapter : Adapter<WebViewConfig> {
    private val RESPONSE_NAMES = listOf("backgroundSetupTimeout", "openViewSetupTimeout",
        "openViewTimeout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebViewConfig {
      var backgroundSetupTimeout: Int? = null
      var openViewSetupTimeout: Int? = null
      var openViewTimeout: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            backgroundSetupTimeout = IntAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            openViewSetupTimeout = IntAdapter.fromJson(reader, customScalarAdapters)
          2 ->
            openViewTimeout = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Required fields are checked in argument order. An object giving only
      // backgroundSetupTimeout and openViewTimeout fails on openViewSetupTimeout, the first unset
      // one.
      return WebViewConfig(
          backgroundSetupTimeout =
              backgroundSetupTimeout ?: missingField(reader,
                  "backgroundSetupTimeout"),
          openViewSetupTimeout = openViewSetupTimeout ?: missingField(reader,
              "openViewSetupTimeout"),
          openViewTimeout = openViewTimeout ?: missingField(reader,
              "openViewTimeout")
      )
    }

    /**
     * Writes the three timeouts in list order; IntAdapter needs each value to be non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WebViewConfig
    ) {
      writer.name("backgroundSetupTimeout")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.backgroundSetupTimeout)
      writer.name("openViewSetupTimeout")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.openViewSetupTimeout)
      writer.name("openViewTimeout")
      IntAdapter.toJson(writer, customScalarAdapters, value.openViewTimeout)
    }
  }

  /**
   * Same shape as FriendsAdapter: a single required enabled flag, mapped to Reporting.
   */
  object ReportingAdapter : Adapter<Reporting> {
    private val RESPONSE_NAMES = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Reporting {
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An object without "enabled" throws here, which also aborts SettingsSnapshotAdapter and
      // everything above it.
      return Reporting(
          enabled = enabled ?: missingField(reader, "enabled")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Reporting
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same shape as FriendsAdapter, mapped to Settings: enabled is required and non-null.
   */
  object SettingsAdapter : Adapter<Settings> {
    private val RESPONSE_NAMES = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Settings {
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Settings(
          enabled = enabled ?: missingField(reader, "enabled")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Settings
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same shape as FriendsAdapter, mapped to Blocking: enabled is required and non-null.
   */
  object BlockingAdapter : Adapter<Blocking> {
    private val RESPONSE_NAMES = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Blocking {
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Blocking(
          enabled = enabled ?: missingField(reader, "enabled")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Blocking
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Reads and writes NgpSocialFeatureFlags, which requires all four nested objects. Each nested
   * object in turn requires its own enabled flag.
   */
  object SettingsSnapshotAdapter : Adapter<NgpSocialFeatureFlags> {
    private val RESPONSE_NAMES = listOf("blocking", "friends", "reporting", "settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpSocialFeatureFlags {
      var blocking: Blocking? = null
      var friends: Friends? = null
      var reporting: Reporting? = null
      var settings: Settings? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each nested adapter is wrapped in obj() with no nullable(), so a JSON null cannot be
          // stored as null here. An absent key is caught by missingField below.
          0 -> blocking =
              BlockingAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> friends =
              FriendsAdapter.obj().fromJson(reader, customScalarAdapters)
          2 -> reporting =
              ReportingAdapter.obj().fromJson(reader, customScalarAdapters)
          3 -> settings =
              SettingsAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Missing keys are checked in the order blocking, friends, reporting, settings. For example,
      // {"friends": {"enabled": true}} throws for blocking first.
      return NgpSocialFeatureFlags(
          blocking = blocking ?: missingField(reader, "blocking"),
          friends = friends ?: missingField(reader, "friends"),
          reporting = reporting ?: missingField(reader, "reporting"),
          settings = settings ?: missingField(reader, "settings")
      )
    }

    /**
     * obj() writes the braces around each nested adapter's single enabled field, because those
     * adapters write only the name and value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpSocialFeatureFlags
    ) {
      writer.name("blocking")
      BlockingAdapter.obj().toJson(writer, customScalarAdapters, value.blocking)
      writer.name("friends")
      FriendsAdapter.obj().toJson(writer, customScalarAdapters, value.friends)
      writer.name("reporting")
      ReportingAdapter.obj().toJson(writer, customScalarAdapters, value.reporting)
      writer.name("settings")
      SettingsAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  /**
   * Reads and writes NgpSdkConfig, the top-level config object. All thirteen fields are optional,
   * so a response may omit any section and that model field stays null.
   */
  object AppConfigAdapter : Adapter<NgpSdkConfig> {
    /**
     * Thirteen names indexed 0 to 12, and the when branches below must keep the same numbering;
     * for example, ngpFeatureEntitlements is 8 and guestTransferExperience is 12.
     */
    private val RESPONSE_NAMES = listOf("androidSdkConfig", "appQoeConfig", "ngpHomeExperience",
        "ngpPostLoginNavigation", "isRemoteDebugLoggerEnabled", "isPlayerAttributionEnabled",
        "isLegacyGamerProfileIdSupported", "isLegacyGamerAccessTokenSupported",
        "ngpFeatureEntitlements", "ngpSocialExperience", "ngpSocialFeatureFlags",
        "ngpPlayerGateConfig", "guestTransferExperience")

    /**
     * Fields are optional at this level, but nested adapters still enforce their own required
     * fields. A present appQoeConfig missing a percentage, or a present ngpSocialFeatureFlags
     * missing friends, aborts the whole parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpSdkConfig {
      var androidSdkConfig: AndroidSdkConfig? = null
      var appQoeConfig: AppQoeConfig? = null
      var ngpHomeExperience: HomeExperience? = null
      var ngpPostLoginNavigation: PostLoginNavigation? = null
      var isRemoteDebugLoggerEnabled: Boolean? = null
      var isPlayerAttributionEnabled: Boolean? = null
      var isLegacyGamerProfileIdSupported: Boolean? = null
      var isLegacyGamerAccessTokenSupported: Boolean? = null
      var ngpFeatureEntitlements: NgpFeatureEntitlements? = null
      var ngpSocialExperience: SocialExperience? = null
      var ngpSocialFeatureFlags: NgpSocialFeatureFlags? = null
      var ngpPlayerGateConfig: NgpPlayerGateConfig? = null
      var guestTransferExperience: GuestTransferExperience? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Object-valued sections use obj().nullable(). Sections 2, 3, 9 and 12 are single values
          // read by their own adapters, so they take only nullable().
          0 -> androidSdkConfig = FeatureFlagsAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> appQoeConfig = SamplePercentagesAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> ngpHomeExperience = HomeExperienceAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> ngpPostLoginNavigation = PostLoginNavigationAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // The four Boolean flags are optional. An absent key and a JSON null both leave them
          // null, so the model cannot tell the two apart.
          4 -> isRemoteDebugLoggerEnabled = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> isPlayerAttributionEnabled = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> isLegacyGamerProfileIdSupported = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> isLegacyGamerAccessTokenSupported = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> ngpFeatureEntitlements = EntitlementsAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> ngpSocialExperience = SocialExperienceAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          10 -> ngpSocialFeatureFlags = SettingsSnapshotAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> ngpPlayerGateConfig = GateConfigAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> guestTransferExperience = GuestTransferExperienceAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // No missingField calls here, so an empty object yields an NgpSdkConfig with every field
      // null.
      return NgpSdkConfig(
          androidSdkConfig = androidSdkConfig,
          appQoeConfig = appQoeConfig,
          ngpHomeExperience = ngpHomeExperience,
          ngpPostLoginNavigation = ngpPostLoginNavigation,
          isRemoteDebugLoggerEnabled = isRemoteDebugLoggerEnabled,
          isPlayerAttributionEnabled = isPlayerAttributionEnabled,
          isLegacyGamerProfileIdSupported = isLegacyGamerProfileIdSupported,
          isLegacyGamerAccessTokenSupported = isLegacyGamerAccessTokenSupported,
          ngpFeatureEntitlements = ngpFeatureEntitlements,
          ngpSocialExperience = ngpSocialExperience,
          ngpSocialFeatureFlags = ngpSocialFeatureFlags,
          ngpPlayerGateConfig = ngpPlayerGateConfig,
          guestTransferExperience = guestTransferExperience
      )
    }

    /**
     * Writes all thirteen names in list order, nulls included, using the same wrappers as fromJson
     * so nested sections get their braces from obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpSdkConfig
    ) {
      writer.name("androidSdkConfig")
      FeatureFlagsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.androidSdkConfig)
      writer.name("appQoeConfig")
      SamplePercentagesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.appQoeConfig)
      writer.name("ngpHomeExperience")
      HomeExperienceAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpHomeExperience)
      writer.name("ngpPostLoginNavigation")
      PostLoginNavigationAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpPostLoginNavigation)
      writer.name("isRemoteDebugLoggerEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoteDebugLoggerEnabled)
      writer.name("isPlayerAttributionEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPlayerAttributionEnabled)
      writer.name("isLegacyGamerProfileIdSupported")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLegacyGamerProfileIdSupported)
      writer.name("isLegacyGamerAccessTokenSupported")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLegacyGamerAccessTokenSupported)
      writer.name("ngpFeatureEntitlements")
      EntitlementsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpFeatureEntitlements)
      writer.name("ngpSocialExperience")
      SocialExperienceAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpSocialExperience)
      writer.name("ngpSocialFeatureFlags")
      SettingsSnapshotAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpSocialFeatureFlags)
      writer.name("ngpPlayerGateConfig")
      GateConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpPlayerGateConfig)
      writer.name("guestTransferExperience")
      GuestTransferExperienceAdapter.nullable().toJson(writer, customScalarAdapters, value.guestTransferExperience)
    }
  }

}
