package com.netflix.games.performance.telemetry

/** An event the game logs, by name (smallest form: the telemetry part gives it its kinds). */
interface InGameEvent {
    val name: String
}
