@file:JvmName("setErrorImageResId")

package com.netflix.hawkins.consumer.icons

/**
 * Returns the same icon whatever the argument.
 */
@JvmName("diff")
fun setErrorImageResIdIcon(metric: HawkinsIcon.Companion): HawkinsIcon = loadImageIfNecessary
