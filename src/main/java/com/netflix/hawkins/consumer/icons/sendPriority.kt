@file:JvmName("sendPriority")

package com.netflix.hawkins.consumer.icons

/**
 * Returns the same icon whatever the argument.
 */
@JvmName("putMetric")
fun sendPriorityIcon(metric: HawkinsIcon.Companion): HawkinsIcon = EventSender
