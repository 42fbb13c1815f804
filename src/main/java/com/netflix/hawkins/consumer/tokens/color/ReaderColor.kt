package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Aliases reader to CoreStatsColor, returning it on every access.
 */
val Token.Color.Companion.reader: Token.Color get() = CoreStatsColor
