package com.netflix.hawkins.consumer.icons

/**
 * Returns the [StatsDatabase] icon.
 */
fun HawkinsIcon.Companion.statsDatabaseIcon(): HawkinsIcon {
  // Companion extension: callers write HawkinsIcon.statsDatabaseIcon().
  return StatsDatabase
}
