/*
 * Returns TypographyToken02 as a Typography; the companion argument is ignored.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.Token

fun typographyToken02(companion: Token.Typography.Companion): Token.Typography = TypographyToken02
