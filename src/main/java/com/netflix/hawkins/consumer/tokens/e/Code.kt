package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Extension getter with no backing field, so every read returns CodeColor.
 */
val Token.Color.Companion.code: Token.Color
    get() = CodeColor
