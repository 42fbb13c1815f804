/*
 * Exposes SurfaceColor, referenced here without an import, as Token.Color.surface().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.surface(): Token.Color = SurfaceColor
