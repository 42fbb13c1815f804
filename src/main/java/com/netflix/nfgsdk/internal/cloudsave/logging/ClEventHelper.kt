package com.netflix.nfgsdk.internal.cloudsave.logging

import com.netflix.games.Error
import com.netflix.games.errors.ErrorCodes
import com.netflix.mediaclient.service.PlatformClientContextHolder

/** How an API result's error goes into client-logging events: its code and its name (null: no error). */
object ClEventHelper {
    @JvmStatic
    fun errorCode(error: Error?): String? = error?.code?.toString()

    @JvmStatic
    fun errorName(error: Error?): String? = error?.let { ErrorCodes.getErrorString(it.code) }

    /** The component an event comes from: the game's app id in the platform context (null: not known yet). */
    @JvmStatic
    fun componentId(): String? = PlatformClientContextHolder.getPlatformClientContext()?.appId?.toString()
}
