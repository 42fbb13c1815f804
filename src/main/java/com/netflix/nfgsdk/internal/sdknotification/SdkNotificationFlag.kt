/*
 * Exposes a fixed switch for SDK notifications that is always true.
 */
package com.netflix.nfgsdk.internal.sdknotification

object SdkNotificationFlag {
    private val enabled = true

    val isEnabled: Boolean
        get () = enabled
}
