package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Aliases previous to EventTypeColor through a getter on the companion.
 */
val Token.Color.Companion.previous: Token.Color get() = EventTypeColor
