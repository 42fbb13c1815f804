/*
 * Returns TypographyToken09 as a Typography; the companion argument is ignored.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.Token

fun typographyToken09(companion: Token.Typography.Companion): Token.Typography = TypographyToken09
