@file:JvmName("setConnectionParametersForRequest")

package com.netflix.hawkins.consumer.icons

/**
 * Returns the same icon whatever the argument.
 */
@JvmName("set")
fun setConnectionParametersForRequestIcon(metric: HawkinsIcon.Companion): HawkinsIcon = ImageLoader
