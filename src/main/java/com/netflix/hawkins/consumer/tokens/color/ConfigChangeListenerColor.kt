/*
 * Maps a Token.Color companion argument to the ConfigChangeListenerColorToken color token.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun configChangeListenerColor(metric: Token.Color.Companion): Token.Color = ConfigChangeListenerColorToken
