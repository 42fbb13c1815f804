/*
 * Checks that GatedCrashReporter forwards attachment calls to its delegate only while the
 * delegate's current config enables attachments, and that breadcrumbs pass through either way.
 * Recorder records each forwarded call as a string and serves a config the test can swap between
 * calls.
 */
package com.netflix.games.performance.crashreporting

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class GatedCrashReporterTest {
  private class Recorder(var config: CrashReporterConfig) : CrashReportingService {
    val calls = mutableListOf<String>()
    override fun logHandledException(throwable: Throwable) { calls += "exception" }
    override fun leaveBreadcrumb(message: String) { calls += "breadcrumb" }
    override fun addAttribute(key: String, value: String) { calls += "attribute" }
    override fun addAttachment(file: File) { calls += "attach ${file.name}" }
    override fun removeAllAttachments() { calls += "removeAll" }
    override fun getSymbolicationId() = "id"
    override fun getCrashReporterConfig() = config
    override fun registerConfigChangeListener(listener: ConfigChangeListener) {}
    override fun forceCrash() {}
  }

  @Test
  fun attachmentCallsPassOnlyWhileTheConfigEnablesThem() {
    val config = CrashReporterConfig("token", "pkg", "1.0", 1, null, null, null,
        shouldScrubData = false, useRawPlayerId = false, usePlayerId = false)
    val delegate = Recorder(config)
    val reporter = GatedCrashReporter(delegate)

    reporter.addAttachment(File("a.log"))
    reporter.removeAllAttachments()
    reporter.leaveBreadcrumb("crumb")
    assertEquals(listOf("breadcrumb"), delegate.calls)

    // copy changes only the attachment flag. The a.log attachment that was refused earlier is not
    // replayed, so only b.log appears after the switch.
    delegate.config = config.copy(isAttachmentEnabled = true)
    reporter.addAttachment(File("b.log"))
    reporter.removeAllAttachments()
    assertEquals(listOf("breadcrumb", "attach b.log", "removeAll"), delegate.calls)
  }
}
