/*
 * Adapts a CrashReportingCore to CrashReportingService by supplying the stored context to config
 * lookups and mirroring handled exceptions to the logger; most other calls pass straight through.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import java.io.File

internal class CrashReportingWrapper(
  private val context: Context,
  private val core: CrashReportingCore,
  private val logger: ClLogger,
) : CrashReportingService {

  override fun getSymbolicationId(): String {
    return core.symbolicationId
  }

  override fun getCrashReporterConfig(): CrashReporterConfig {
    return core.getCrashReporterConfig(context)
  }

  override fun logHandledException(throwable: Throwable) {
    core.logHandledException(throwable)
    logger.logError(throwable)
  }

  override fun leaveBreadcrumb(message: String) {
    core.leaveBreadcrumb(message)
  }

  override fun addAttribute(key: String, value: String) {
    // Attributes reach the core only while shouldScrubData is false; otherwise they are dropped
    // with an error log. In NoOpCrashReporter that flag is true while the app is in the
    // foreground.
    if (!getCrashReporterConfig().shouldScrubData) {
      core.addAttribute(key, value)
    } else {
      Log.e(TAG, "addAttribute() is not supported because data scrubbing is enabled.")
    }
  }

  override fun addAttachment(files: File) {
    core.addAttachment(files)
  }

  override fun removeAllAttachments() {
    core.removeAllAttachments()
  }

  override fun registerConfigChangeListener(listener: ConfigChangeListener) {
    core.registerConfigChangeListener(listener)
  }

  override fun forceCrash() {
    // Throws here instead of delegating to the core, so the crash starts at this call.
    throw RuntimeException("Force crash nfgsdk")
  }

  companion object {
    private const val TAG = "nf_CrashReportingServiceImpl"
  }
}
