/*
 * Exposes the shared SelectionColor token as Token.Color.selection(), returning the same instance.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.SelectionColor
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.selection(): Token.Color = SelectionColor
