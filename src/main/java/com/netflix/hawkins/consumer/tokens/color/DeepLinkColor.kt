/*
 * Returns DeepLinkColorToken as a Token.Color, whatever companion argument is passed.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun deepLinkColor(metric: Token.Color.Companion): Token.Color = DeepLinkColorToken
