package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias for the ButtonForegroundSupplementalColor object; both names yield one instance.
 */
val Token.Color.Companion.RequestQueue: Token.Color
    get() = ButtonForegroundSupplementalColor
