/*
 * Returns GetHeadersColorToken as a Token.Color for the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun getHeadersColor(companion: Token.Color.Companion): Token.Color = GetHeadersColorToken
