package com.netflix.games.performance.telemetry

import com.netflix.games.Callback

/** Game telemetry: in-game events, CL events by type name, and whether player attribution may be on. */
interface TelemetryApi {
    fun logEvent(event: InGameEvent)

    fun sendCLEvent(eventName: String, eventData: String)

    fun shouldEnablePlayerAttribution(): Boolean

    fun shouldEnablePlayerAttribution(callback: Callback<Boolean>)
}
