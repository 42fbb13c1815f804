/*
 * Aliases position to RankColor, so both names share one palette.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.position: Token.Color get() = RankColor
