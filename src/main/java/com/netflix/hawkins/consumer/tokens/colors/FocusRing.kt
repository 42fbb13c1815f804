/*
 * Exposes FocusRingColor, referenced here without an import, as Token.Color.focusRing().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.focusRing(): Token.Color = FocusRingColor
