package com.netflix.games.performance.crashreporting

/** The crash reporter's settings, built by NoOpCrashReporter.init and copied on each change. */
data class CrashReporterConfig(
  val crashReporterId: String,
  val packageName: String,
  val versionName: String?,
  val versionCode: Long,
  val esn: String?,
  val deviceInfo: String?,
  val playerId: String?,
  val shouldScrubData: Boolean,
  val useRawPlayerId: Boolean,
  val usePlayerId: Boolean,
  val isAttachmentEnabled: Boolean = false,
)
