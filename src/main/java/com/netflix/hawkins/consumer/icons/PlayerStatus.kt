/*
 * Gives NotificationSource for every call; the argument never changes the result.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [NotificationSource] icon. **/
object PlayerStatus {
    @JvmStatic
    fun putMetric(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> NotificationSource
    }
}
