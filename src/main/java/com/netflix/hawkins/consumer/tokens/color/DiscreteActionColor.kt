package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Maps a Token.Color companion argument to the DiscreteActionColorToken color token.
 */
fun discreteActionColor(metric: Token.Color.Companion): Token.Color = DiscreteActionColorToken
