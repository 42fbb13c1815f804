package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias for GreenT80Color, so it has a Base entry only.
 */
val Token.Color.Companion.GetPlayerAuthCodeError: Token.Color
    get() = GreenT80Color
