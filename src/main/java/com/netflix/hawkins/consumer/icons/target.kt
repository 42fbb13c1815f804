/*
 * Java callers reach this function as the static method target.set.
 */
@file:JvmName("target")

package com.netflix.hawkins.consumer.icons

@JvmName("set")
public fun onRequestFinishedIcon(metric: HawkinsIcon.Companion): HawkinsIcon = onRequestFinished
