/*
 * Gives ProfilesFillIcon for any argument; the when has only its else branch.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [ProfilesFillIcon] icon. **/
object PresenceInfo {
    @JvmStatic
    fun putMetric(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> ProfilesFillIcon
    }
}
