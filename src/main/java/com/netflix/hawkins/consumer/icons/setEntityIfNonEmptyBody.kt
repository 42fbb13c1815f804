@file:JvmName("setEntityIfNonEmptyBody")

package com.netflix.hawkins.consumer.icons

/**
 * Returns the same icon whatever the argument.
 */
@JvmName("getMetric")
fun setEntityIfNonEmptyBodyIcon(metric: HawkinsIcon.Companion): HawkinsIcon = getPostParameterPairs
