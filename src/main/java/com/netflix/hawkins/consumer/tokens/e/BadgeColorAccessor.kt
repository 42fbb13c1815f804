/*
 * Returns the BadgeColor token object for a call that passes the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun badge(metric: Token.Color.Companion): Token.Color = BadgeColor
