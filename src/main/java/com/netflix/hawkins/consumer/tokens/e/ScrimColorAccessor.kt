/*
 * Returns the ScrimColor token object for a call that passes the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.ScrimColor
import com.netflix.hawkins.consumer.tokens.Token

public fun scrim(metric: Token.Color.Companion): Token.Color = ScrimColor
