/*
 * Returns TypographyToken04 as a Typography; the companion argument is ignored.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.Token

fun typographyToken04(companion: Token.Typography.Companion): Token.Typography = TypographyToken04
