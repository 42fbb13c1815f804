package com.netflix.games.common

import com.netflix.games.Outcome
import com.netflix.mediaclient.Log

/** What a messaging client logs under: its settings and its name, with debug lines and failed results. */
interface Logger {
    fun config(): MessagingConfig

    fun clientName(): String

    fun logDebug(msg: String) {
        Log.d(clientName(), msg)
    }

    /** Logs an outcome that failed under [clientName]. */
    fun logProcessResult(result: Outcome<*, *>) {
        if (result is Outcome.Failure) Log.w(clientName(), "failed: ${result.error}")
    }
}
