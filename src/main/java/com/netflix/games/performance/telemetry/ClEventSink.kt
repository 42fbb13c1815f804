/*
 * Turns raw CL event names with JSON, or typed in-game events, into GenericInGameEvent objects
 * stamped with the current session id, hands them to the CL logger, and keeps appContext.appId in
 * step with sub-game start and stop events. Both entry points catch only IllegalArgumentException,
 * logging its message instead of rethrowing.
 */
package com.netflix.games.performance.telemetry

import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.GameLogger
import com.netflix.mediaclient.service.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * Sends events to the CL logger stamped with the session id from service.diff(), and mirrors
 * sub-game start and stop into appContext.appId.
 */
internal class ClEventSink(
    private val logger: GameLogger,
    private val clLogger: ClLogger,
    private val service: UserAgent,
    private val appContext: GameAppContext,
) : EventSink {
    companion object {
        private const val TAG = "InGameService"
    }

    override fun sendClEvent(
        eventName: String,
        json: String,
    ) {
        try {
            // A null session id becomes an empty string, passed as the default session id for the
            // event.
            val sessionId: String = service.sessionId().orEmpty()
            val events =
                GenericInGameEvent.create(
                    eventName = eventName,
                    data = json,
                    defaultSessionId = sessionId,
                )
            clLogger.logEvent(events)
            // Tracking runs after logEvent here, so if logging throws IllegalArgumentException the
            // appId is not updated.
            trackSubGameplay(events)

            logger.info(TAG) { "sendCLEvent $eventName json : $json" }
        } catch (ex: IllegalArgumentException) {
            logger.error(TAG) { ex.message!! }
        }
    }

    override fun logInGameEvent(inGameEvent: InGameEvent) {
        try {
            val sessionId: String = service.sessionId().orEmpty()
            val event =
                GenericInGameEvent.fromEvent(
                    event = inGameEvent,
                    defaultSessionId = sessionId,
                )
            // Unlike sendClEvent, tracking runs before logEvent, so appId changes even when
            // logging then throws.
            trackSubGameplay(event)
            clLogger.logEvent(event)

            logger.info(TAG) { "logInGameEvent ${inGameEvent.name} class: $inGameEvent" }
        } catch (ex: IllegalArgumentException) {
            logger.error(TAG) { ex.message ?: "" }
        }
    }

    private fun trackSubGameplay(event: GenericInGameEvent) {
        // Any other event name leaves appContext untouched.
        when (event.eventName) {
            "game.mobile.SubGameplayStart" -> {
                // -1 is the fallback when gameId is missing or not an int. Such a start event
                // leaves appContext.appId unchanged.
                val gameId = event.eventData.optInt("gameId", -1)
                if (gameId != -1) {
                    logger.info(TAG) { "Sub Game play started: $gameId" }
                    appContext.appId = gameId
                }
            }

            "game.mobile.SubGameplayStop" -> {
                logger.info(TAG) { "Sub Game play stopped." }
                // A stop clears appId whatever gameId the matching start set.
                appContext.appId = null
            }
        }
    }
}
