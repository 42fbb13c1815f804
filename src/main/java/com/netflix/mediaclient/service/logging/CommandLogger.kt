package com.netflix.mediaclient.service.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.action.Action

/** Logs a command the player gave: a client-logging action that starts and ends at once. */
object CommandLogger {
    fun logCommand(command: Action) {
        Logger.endSession(Logger.startSession(command))
    }
}
