/*
 * Returns getGuestPlayerId regardless of argument; @JvmStatic makes it callable statically from
 * Java.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [getGuestPlayerId] icon. **/
object PlayerTransferInfo {
    @JvmStatic
    fun putMetric(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> getGuestPlayerId
    }
}
