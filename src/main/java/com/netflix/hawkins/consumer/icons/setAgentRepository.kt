@file:JvmName("setAgentRepository")

package com.netflix.hawkins.consumer.icons

/**
 * Returns the same icon whatever the argument.
 */
@JvmName("getMetric")
fun setAgentRepositoryIcon(metric: HawkinsIcon.Companion): HawkinsIcon = isInitCalled
