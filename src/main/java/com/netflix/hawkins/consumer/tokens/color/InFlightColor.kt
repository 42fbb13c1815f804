package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Extends the companion, so callers write Token.Color.inFlight() to get InFlightColor.
 */
fun Token.Color.Companion.inFlight(): Token.Color =
    InFlightColor
