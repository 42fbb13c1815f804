/*
 * Hands out one shared CrashReportingCore, creating a NoOpCrashReporter under a lock on first use
 * unless cached was already set.
 */
package com.netflix.games.performance.crashreporting

internal object CrashReporterHolder {
  @JvmField
  var cached: CrashReportingCore? = null

  @JvmStatic
  fun getInstance(): CrashReportingCore {
    if (cached == null) {
      synchronized(this) {
        if (cached == null) {
          cached = NoOpCrashReporter()
        }
      }
    }
    return cached!!
  }
}
