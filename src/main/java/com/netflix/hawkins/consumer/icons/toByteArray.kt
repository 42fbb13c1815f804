/*
 * Java callers reach this function as the static method toByteArray.getMetric.
 */
@file:JvmName("toByteArray")

package com.netflix.hawkins.consumer.icons

@JvmName("getMetric")
public fun volleyIcon(metric: HawkinsIcon.Companion): HawkinsIcon = Volley
