/*
 * Yields RequestPlayerAccess whatever companion is passed; @JvmStatic lets Java call it without
 * INSTANCE.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [RequestPlayerAccess] icon. **/
object PlayerAccessGuestTransferError {
    @JvmStatic
    fun set(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> RequestPlayerAccess
    }
}
