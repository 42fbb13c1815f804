package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias resolved on every read; it follows whatever InputForegroundLabelDisabledColor yields.
 */
val Token.Color.Companion.RequestPlayerAccess: Token.Color
    get() = InputForegroundLabelDisabledColor
