package com.netflix.games

/** An API error: its negative [code] and an optional message for display. */
data class Error @JvmOverloads constructor(val code: Int, val message: String? = null)
