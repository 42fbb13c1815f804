package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias for GreenT90Color, so it has a Base entry only.
 */
val Token.Color.Companion.GetPlayerIdentitiesRequest: Token.Color
    get() = GreenT90Color
