/*
 * Java sees both functions as static methods of the stop class, named CompositeMetrics and
 * putMetric, so their names cannot clash.
 */
@file:JvmName("stop")

package com.netflix.hawkins.consumer.icons

@JvmName("CompositeMetrics")
public fun requestResourceLocationTypeIcon(metric: HawkinsIcon.Companion): HawkinsIcon = RequestResourceLocationType

@JvmName("putMetric")
public fun incrementAndGetNumFtlErrorsIcon(metric: HawkinsIcon.Companion): HawkinsIcon = incrementAndGetNumFtlErrors
