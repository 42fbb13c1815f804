/*
 * Resolves a color token against the given token set, then splits the result into an opaque color
 * and its alpha.
 */
package com.netflix.hawkins.consumer.component.ripple

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.TokenSet
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

internal class RippleSource(tokenSet: TokenSet, color: Token.Color) {
    private val base = resolveColor(color, tokenSet)
    val opaqueColor = base.copy(alpha = 1f)
    val alpha = base.alpha
}
