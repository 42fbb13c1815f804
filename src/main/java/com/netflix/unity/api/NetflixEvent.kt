package com.netflix.unity.api

/** An event sent to the game as JSON: its type and its message (itself JSON, or null). */
class NetflixEvent(
    val type: String,
    val message: String?,
)
