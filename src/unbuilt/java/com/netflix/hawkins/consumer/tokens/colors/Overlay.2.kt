/*
 * Exposes OverlayColor, referenced here without an import, as Token.Color.overlay().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.overlay(): Token.Color = OverlayColor
