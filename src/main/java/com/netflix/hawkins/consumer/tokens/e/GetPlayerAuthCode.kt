package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias for Indigo100Color, so it has a Base entry only.
 */
val Token.Color.Companion.GetPlayerAuthCode: Token.Color
    get() = Indigo100Color
