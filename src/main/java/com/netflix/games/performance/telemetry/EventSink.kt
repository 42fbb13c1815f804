package com.netflix.games.performance.telemetry

/** Where the telemetry API's events go (ClEventSink: client logging). */
internal interface EventSink {
    fun sendClEvent(eventName: String, json: String)

    fun logInGameEvent(inGameEvent: InGameEvent)
}
