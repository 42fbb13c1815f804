/*
 * Companion extension returning ComponentMutedDebugColor, transparent under Base and tinted under
 * Debug, as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.writeHeaderColor(): Token.Color = ComponentMutedDebugColor
