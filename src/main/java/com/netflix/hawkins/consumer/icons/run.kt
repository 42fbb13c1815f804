@file:JvmName("run")

package com.netflix.hawkins.consumer.icons

/**
 * Returns the same icon whatever the argument.
 */
@JvmName("CompositeMetrics")
fun runIcon(metric: HawkinsIcon.Companion): HawkinsIcon = access000
