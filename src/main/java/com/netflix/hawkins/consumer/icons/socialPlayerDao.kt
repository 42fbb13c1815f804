/*
 * Java callers reach this function as the static method socialPlayerDao.CompositeMetrics.
 */
@file:JvmName("socialPlayerDao")

package com.netflix.hawkins.consumer.icons

@JvmName("CompositeMetrics")
public fun getRequiredConvertersIcon(metric: HawkinsIcon.Companion): HawkinsIcon = getRequiredConverters
