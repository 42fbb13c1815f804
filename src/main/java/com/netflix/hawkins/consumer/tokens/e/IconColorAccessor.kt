/*
 * Returns the IconColor token object for a call that passes the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun icon(metric: Token.Color.Companion): Token.Color = IconColor
