package com.netflix.games.performance.crashreporting

/** The crash reporter that handled exceptions go to: the one CrashReporterHolder keeps. */
internal object CrashUtils {
  @JvmStatic
  fun getReporter(): CrashReportingCore = CrashReporterHolder.getInstance()
}
