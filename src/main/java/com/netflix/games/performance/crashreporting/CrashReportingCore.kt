/*
 * Extends the public crash reporting API with setup calls; the shown NoOpCrashReporter needs init
 * to run before config reads, player id updates or lifecycle callbacks.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.mediaclient.android.app.AppStateMonitor
import com.netflix.mediaclient.service.config.SdkConfigAgent

interface CrashReportingCore : CrashReportingApi {
  val symbolicationId: String
  fun getCrashReporterConfig(context: Context): CrashReporterConfig
  fun updatePlayerId(playerId: String?)
  fun init(
    context: Context,
    addToken: String,
    metrics: AppStateMonitor,
    deviceAgent: SdkConfigAgent,
  )

  fun registerConfigChangeListener(listener: ConfigChangeListener)
}
