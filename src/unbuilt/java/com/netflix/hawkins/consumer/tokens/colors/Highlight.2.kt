/*
 * Exposes the shared HighlightColor token as Token.Color.highlight(), returning the same instance.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.HighlightColor
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.highlight(): Token.Color = HighlightColor
