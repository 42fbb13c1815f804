/*
 * Returns RelationshipEventColor as a Token.Color when called with the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun relationshipEventColor(metric: Token.Color.Companion): Token.Color = RelationshipEventColor
