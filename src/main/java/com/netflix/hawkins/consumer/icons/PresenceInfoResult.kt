/*
 * Returns getStatus on every call, independent of the companion passed in.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [getStatus] icon. **/
object PresenceInfoResult {
    @JvmStatic
    fun putMetric(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> getStatus
    }
}
