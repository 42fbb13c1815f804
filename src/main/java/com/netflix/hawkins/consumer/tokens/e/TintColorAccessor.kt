/*
 * Returns the TintColor token object for a call that passes the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.TintColor
import com.netflix.hawkins.consumer.tokens.Token

public fun tint(metric: Token.Color.Companion): Token.Color = TintColor
