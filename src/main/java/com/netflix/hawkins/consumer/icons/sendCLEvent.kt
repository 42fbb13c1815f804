@file:JvmName("sendCLEvent")

package com.netflix.hawkins.consumer.icons

/**
 * Returns the same icon whatever the argument.
 */
@JvmName("CompositeMetrics")
fun sendCLEventIcon(metric: HawkinsIcon.Companion): HawkinsIcon = getPlayerAuthorizationCode
