/*
 * Java callers reach this function as the static method skip.putMetric.
 */
@file:JvmName("skip")

package com.netflix.hawkins.consumer.icons

@JvmName("putMetric")
public fun buildControlledInputStreamIcon(metric: HawkinsIcon.Companion): HawkinsIcon = buildControlledInputStream
