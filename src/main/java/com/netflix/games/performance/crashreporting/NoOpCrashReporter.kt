/*
 * Core crash reporter that records nothing: report calls only write debug logs, but it keeps a
 * live CrashReporterConfig. init builds that config from the app context, device info and
 * SdkConfigAgent flags, then subscribes to app lifecycle events. Foreground and background toggle
 * scrubbing, and updatePlayerId recomputes the player id. Each change replaces the config with a
 * copy and notifies the single registered listener. init must run first, since the other methods
 * read lateinit fields it sets.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppStateMonitor
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.util.DeviceInfoUtils
import com.netflix.mediaclient.util.HashUtils
import com.netflix.mediaclient.util.AppVersionInfo
import com.netflix.nfgsdk.internal.EsnSource
import java.io.File
import java.util.UUID
import kotlin.text.Charsets

open class NoOpCrashReporter(private val TAG: String = "nf_NoOpCrashReporter") :
  CrashReportingCore,
  AppStateMonitor.LifecycleListener {
  // Stable id derived from the SDK version string
  final override val symbolicationId:String = UUID.nameUUIDFromBytes("ngp-1.11.0.ba7ef4ba".toByteArray(Charsets.UTF_8)).toString()

  /**
   * Set only in init; reading it earlier throws UninitializedPropertyAccessException.
   */
  protected lateinit var sdkConfigAgent: SdkConfigAgent
  /**
   * Holds one listener; a later registration replaces the earlier one.
   */
  protected var configChangeListener: ConfigChangeListener? = null
  protected lateinit var currentConfig: CrashReporterConfig

  final override fun init(
    context: Context,
    addToken: String,
    metrics: AppStateMonitor,
    deviceAgent: SdkConfigAgent,
  ) {
    // init state from the sdkConfigAgent
    this.sdkConfigAgent = deviceAgent
    val context_was_Immutable = context.applicationContext
    // Scrubbing starts on when the app is in the foreground, matching what onForeground and
    // onBackground set later.
    val shouldScrub = metrics.isForeground()
    val appSettings = deviceAgent.shouldUseRawPlayerId()
    val sdkSettings = deviceAgent.shouldUsePlayerId()

    // A missing version code becomes -1, and the player id starts as null until updatePlayerId
    // runs.
    currentConfig =
      CrashReporterConfig(
        addToken,
        context_was_Immutable.packageName,
        AppVersionInfo.installedVersionName(context_was_Immutable),
        AppVersionInfo.installedVersionCode(context_was_Immutable)?.toLong() ?: -1L,
        EsnSource.forContext(context_was_Immutable).getEsn(),
        DeviceInfoUtils.getDeviceInfo(),
        null,
        shouldScrubData = shouldScrub,
        useRawPlayerId = appSettings,
        usePlayerId = sdkSettings,
      )

    // Registering after currentConfig is set means a lifecycle callback never finds it
    // uninitialized.
    metrics.addLifecycleListener(this)

    Log.d(TAG, "Init with token: $addToken shouldScrubData=${currentConfig.shouldScrubData}")
  }

  override fun logHandledException(throwable: Throwable) {
    Log.d(TAG, "NoOP: logHandledException")
  }

  override fun leaveBreadcrumb(s: String) {
    Log.d(TAG, "NoOP: leaveBreadcrumb")
  }

  override fun addAttribute(key: String, value: String) {
    Log.d(TAG, "NoOP: addAttribute { \"$key\" : \"$value\" }")
  }

  override fun addAttachment(files: File) {
    Log.d(TAG, "NoOP: addAttachment "+files.name)
  }

  override fun removeAllAttachments() {
    Log.d(TAG, "NoOP: removeAllAttachments")
  }

  final override fun updatePlayerId(playerId: String?) {
    val usePlayerId = sdkConfigAgent.shouldUsePlayerId()
    val useScrub = sdkConfigAgent.shouldUseRawPlayerId()

    // Player ids off gives null; raw ids on keeps the id as is; otherwise a non-empty id is hashed
    // twice, so usePlayerId=true, raw=false and "p1" give hash(hash("p1")).
    currentConfig =
      currentConfig.copy(
        playerId = if (!usePlayerId) null else if (useScrub) playerId else scrub(playerId),
        useRawPlayerId = useScrub,
        usePlayerId = usePlayerId,
      )
    Log.d(TAG, "updatePlayerId=${currentConfig.playerId}")

    configChangeListener?.onConfigChanged(currentConfig)
  }

  final override fun registerConfigChangeListener(listener: ConfigChangeListener) {
    this.configChangeListener = listener
  }

  override fun onForeground(metrics: AppStateMonitor?) {
    Log.d(TAG, "onForeground true")

    // Foreground turns scrubbing on, which makes CrashReportingWrapper drop addAttribute calls.
    val shouldScrub = true

    currentConfig = currentConfig.copy(shouldScrubData = shouldScrub)

    configChangeListener?.onConfigChanged(currentConfig)
  }

  override fun onBackground(metrics: AppStateMonitor?) {
    Log.d(TAG, "onForeground false")

    val shouldScrub = false

    currentConfig = currentConfig.copy(shouldScrubData = shouldScrub)

    configChangeListener?.onConfigChanged(currentConfig)
  }

  /**
   * Ignores context and returns the state kept by init, updatePlayerId and the lifecycle
   * callbacks.
   */
  final override fun getCrashReporterConfig(context: Context): CrashReporterConfig {
    return currentConfig
  }

  companion object {
    // Hashes non-empty ids twice; null or empty ids are returned unchanged
    private fun scrub(s: String?): String? {
      return if (!s.isNullOrEmpty()) HashUtils.hash(HashUtils.hash(s)) else s
    }
  }
}
