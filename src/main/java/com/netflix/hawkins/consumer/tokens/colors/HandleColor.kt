package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.text_2

/** The colour of a player's game handle and its icon: the secondary text colour. */
object HandleColor {
    fun resolve(metric: Token.Color.Companion): Token.Color = Token.Color.text_2
}
