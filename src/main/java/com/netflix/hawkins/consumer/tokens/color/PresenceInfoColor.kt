package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Aliases presenceInfo to SocialEventColor, returning that object on every read.
 */
val Token.Color.Companion.presenceInfo: Token.Color get() = SocialEventColor
