/*
 * Java callers reach this function as the static method skipLines.putMetric.
 */
@file:JvmName("skipLines")

package com.netflix.hawkins.consumer.icons

@JvmName("putMetric")
public fun cpuMetricsCollectorInitializerIcon(metric: HawkinsIcon.Companion): HawkinsIcon = CpuMetricsCollectorInitializer
