package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Aliases priority to TimeoutColor, which is resolved on each access of the getter.
 */
val Token.Color.Companion.priority: Token.Color get() = TimeoutColor
