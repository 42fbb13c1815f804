package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias for InputBorderDisabledColor, so it has the same Base and Debug entries and no others.
 */
val Token.Color.Companion.GamerProfileIdAccess: Token.Color
    get() = InputBorderDisabledColor
