/*
 * Always yields SlotStatus; @JvmStatic exposes this as a static method to Java callers.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [SlotStatus] icon. **/
object PresenceStatus {
    @JvmStatic
    fun getMetric(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> SlotStatus
    }
}
