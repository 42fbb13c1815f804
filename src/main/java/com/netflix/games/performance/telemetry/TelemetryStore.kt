package com.netflix.games.performance.telemetry

/** Whether player attribution is on (TelemetryStoreImpl: the SDK config's answer). */
internal interface TelemetryStore {
    fun shouldEnablePlayerAttribution(): Boolean
}
