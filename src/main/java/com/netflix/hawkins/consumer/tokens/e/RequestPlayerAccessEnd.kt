package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias resolved on every read; it follows whatever InputForegroundFilledColor yields.
 */
val Token.Color.Companion.RequestPlayerAccessEnd: Token.Color
    get() = InputForegroundFilledColor
