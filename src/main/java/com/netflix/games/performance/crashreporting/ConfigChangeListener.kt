/*
 * Single-method callback, implementable as a Kotlin lambda, that receives a CrashReporterConfig.
 */
package com.netflix.games.performance.crashreporting

fun interface ConfigChangeListener {
  fun onConfigChanged(config: CrashReporterConfig)
}
