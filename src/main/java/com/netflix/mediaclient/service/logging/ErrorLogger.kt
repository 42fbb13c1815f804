package com.netflix.mediaclient.service.logging

import com.netflix.cl.Logger

/** Reports a handled exception to client logging. */
object ErrorLogger {
    @JvmStatic
    fun logException(throwable: Throwable) {
        Logger.logException(throwable)
    }
}
