@file:JvmName("setContext")

package com.netflix.hawkins.consumer.icons

/**
 * Returns the same icon whatever the argument.
 */
@JvmName("getMetric")
fun setContextIcon(metric: HawkinsIcon.Companion): HawkinsIcon = alertListener
