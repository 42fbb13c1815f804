/*
 * Maps a Token.Color companion argument to the ConnectivityColorToken color token.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun connectivityColor(metric: Token.Color.Companion): Token.Color = ConnectivityColorToken
