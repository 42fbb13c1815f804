package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias: every read returns the GreenT70Color object, so it always matches that token's metrics.
 */
val Token.Color.Companion.GameHeartbeat: Token.Color
    get() = GreenT70Color
