/*
 * Returns GetRedirectedHostColorToken as a Token.Color for the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun getRedirectedHostColor(companion: Token.Color.Companion): Token.Color = GetRedirectedHostColorToken
