package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Lets callers write Token.Color.shadowColor instead of naming ShadowColor directly.
 */
val Token.Color.Companion.shadowColor: Token.Color
    get() = ShadowColor
