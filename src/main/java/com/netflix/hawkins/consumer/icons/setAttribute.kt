@file:JvmName("setAttribute")

package com.netflix.hawkins.consumer.icons

/**
 * Returns the same icon whatever the argument.
 */
@JvmName("CompositeMetrics")
fun setAttributeIcon(metric: HawkinsIcon.Companion): HawkinsIcon = forceCrash
