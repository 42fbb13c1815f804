package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.presenceAvailable
import com.netflix.hawkins.consumer.tokens.color.presenceAway

/** The filled status dot: the colour of an available player's presence. */
object StatusDotFillColor {
    fun resolve(metric: Token.Color.Companion): Token.Color = Token.Color.presenceAvailable
}

/** The status ring: the colour of an away player's presence. */
object StatusDotRingColor {
    fun resolve(metric: Token.Color.Companion): Token.Color = Token.Color.presenceAway
}
