/*
 * Hands back eventType for every argument, since the when holds only else.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [eventType] icon. **/
object PlayerAccessEventType {
    @JvmStatic
    fun diff(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> eventType
    }
}
