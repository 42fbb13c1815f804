/*
 * Maps a Token.Color companion argument to the DeepLinksApiColorToken color token.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun deepLinksApiColor(metric: Token.Color.Companion): Token.Color = DeepLinksApiColorToken
