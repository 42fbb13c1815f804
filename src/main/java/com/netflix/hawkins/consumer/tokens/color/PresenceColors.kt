package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/** A social player's presence dot: the playing indicator's green when available, amber when away. */
val Token.Color.Companion.presenceAvailable: Token.Color get() = indicator_playing
val Token.Color.Companion.presenceAway: Token.Color get() = Amber
