/*
 * Java callers reach this function as the static method success.putMetric.
 */
@file:JvmName("success")

package com.netflix.hawkins.consumer.icons

@JvmName("putMetric")
public fun requestQueue1Icon(metric: HawkinsIcon.Companion): HawkinsIcon = RequestQueue1
