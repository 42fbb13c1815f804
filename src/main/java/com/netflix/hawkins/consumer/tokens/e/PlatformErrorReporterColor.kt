/*
 * Returns PlatformErrorReporterColorToken as a Token.Color for the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun platformErrorReporterColor(companion: Token.Color.Companion): Token.Color = PlatformErrorReporterColorToken
