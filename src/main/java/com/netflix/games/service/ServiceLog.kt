package com.netflix.games.service

import com.netflix.mediaclient.Log

/** A service that logs its debug lines under its own tag. */
interface ServiceLog {
    val config: ServiceConfig

    val tag: String

    fun logDebug(msg: String) {
        Log.d(tag, msg)
    }
}
