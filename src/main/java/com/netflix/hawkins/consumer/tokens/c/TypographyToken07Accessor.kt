/*
 * Returns TypographyToken07 as a Typography; the companion argument is ignored.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.Token

fun typographyToken07(companion: Token.Typography.Companion): Token.Typography = TypographyToken07
