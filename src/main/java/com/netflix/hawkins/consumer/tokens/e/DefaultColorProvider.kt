/*
 * Companion extension on Token.Color that returns DefaultColorToken, typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.defaultColor(): Token.Color = DefaultColorToken
