package com.netflix.games.performance.telemetry

/** An in-game event whose data the game gives as a JSON object string. */
class Custom(override val name: String, val data: String) : InGameEvent
