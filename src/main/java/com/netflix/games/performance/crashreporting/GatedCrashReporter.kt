/*
 * Sits outermost in the chain built by CrashReportingFactory and is what callers receive; the
 * config is fetched from the delegate on every call, so a change to isAttachmentEnabled applies
 * from the next call.
 */
package com.netflix.games.performance.crashreporting

import java.io.File

// Forwards everything, but attachment calls only when attachments are enabled in the config.
internal class GatedCrashReporter(private val delegate: CrashReportingService) :
  CrashReportingApi, CrashReportingExtendedApi {
  override fun getSymbolicationId(): String {
    return delegate.getSymbolicationId()
  }

  override fun getCrashReporterConfig(): CrashReporterConfig {
    return delegate.getCrashReporterConfig()
  }

  override fun logHandledException(e: Throwable) {
    delegate.logHandledException(e)
  }

  override fun leaveBreadcrumb(s: String) {
    delegate.leaveBreadcrumb(s)
  }

  override fun addAttribute(s: String, s1: String) {
    delegate.addAttribute(s, s1)
  }

  override fun addAttachment(file: File) {
    // When attachments are disabled the file is dropped silently, with no log, unlike the
    // wrapper's scrub check.
    if (getCrashReporterConfig().isAttachmentEnabled) {
      delegate.addAttachment(file)
    }
  }

  override fun removeAllAttachments() {
    // Removal is gated too, so attachments added while enabled stay if the flag later turns off.
    if (getCrashReporterConfig().isAttachmentEnabled) {
      delegate.removeAllAttachments()
    }
  }

  override fun registerConfigChangeListener(listener: ConfigChangeListener) {
    delegate.registerConfigChangeListener(listener)
  }

  override fun forceCrash() {
    delegate.forceCrash()
  }
}
