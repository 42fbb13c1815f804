/*
 * Exposes the shared DividerColor token as Token.Color.divider(), returning one instance.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.DividerColor
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.divider(): Token.Color = DividerColor
