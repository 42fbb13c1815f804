/*
 * Returns AlertSenderColorToken as a Token.Color for the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun alertSenderColor(companion: Token.Color.Companion): Token.Color = AlertSenderColorToken
