/*
 * Returns the shared AccentColor token object for any call that passes the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.AccentColor
import com.netflix.hawkins.consumer.tokens.Token

public fun accent(metric: Token.Color.Companion): Token.Color = AccentColor
