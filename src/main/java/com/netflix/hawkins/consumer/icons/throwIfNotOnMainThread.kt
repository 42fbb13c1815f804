/*
 * Java callers reach this function as the static method throwIfNotOnMainThread.getMetric.
 */
@file:JvmName("throwIfNotOnMainThread")

package com.netflix.hawkins.consumer.icons

@JvmName("getMetric")
public fun access400Icon(metric: HawkinsIcon.Companion): HawkinsIcon = access400
