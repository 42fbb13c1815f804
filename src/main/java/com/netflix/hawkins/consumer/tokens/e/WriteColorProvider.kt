/*
 * Companion extension on Token.Color that returns WriteColorToken, typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.writeColor(): Token.Color = WriteColorToken
