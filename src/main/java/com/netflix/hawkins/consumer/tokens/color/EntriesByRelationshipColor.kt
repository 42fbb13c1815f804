package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Maps a Token.Color companion argument to the EntriesByRelationshipColorToken color token.
 */
fun entriesByRelationshipColor(metric: Token.Color.Companion): Token.Color = EntriesByRelationshipColorToken
