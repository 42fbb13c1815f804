/*
 * Companion extension exposing the internal ErrorFoundationalColor object publicly as a
 * Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.errorColor(): Token.Color = ErrorFoundationalColor
