/*
 * Two companion properties forward to the package-level DeviceBatteryMetrics and
 * logReflectionException icons by name.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.DeviceBatteryMetrics: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.DeviceBatteryMetrics

public val HawkinsIcon.Companion.logReflectionException: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.logReflectionException
