package com.netflix.games.performance.crashreporting

/** The crash reporter's calls beyond CrashReportingApi, as GatedCrashReporter forwards them. */
interface CrashReportingExtendedApi {
  fun getSymbolicationId(): String
  fun getCrashReporterConfig(): CrashReporterConfig
  fun registerConfigChangeListener(listener: ConfigChangeListener)
  fun forceCrash()
}
