package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Aliases presenceLatestTimestamp to RelationshipColor through a getter that is evaluated on each
 * access.
 */
val Token.Color.Companion.presenceLatestTimestamp: Token.Color get() = RelationshipColor
