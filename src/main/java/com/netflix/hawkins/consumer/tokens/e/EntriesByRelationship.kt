/*
 * Exposes EntriesByRelationshipColor through a function taking the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun entriesByRelationshipColor(metric: Token.Color.Companion): Token.Color =
    EntriesByRelationshipColor
