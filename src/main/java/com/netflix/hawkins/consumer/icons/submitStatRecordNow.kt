/*
 * Java callers reach this function as the static method submitStatRecordNow.diff.
 */
@file:JvmName("submitStatRecordNow")

package com.netflix.hawkins.consumer.icons

@JvmName("diff")
public fun statsExceptionIcon(metric: HawkinsIcon.Companion): HawkinsIcon = StatsException
