/*
 * Exposes the EnumArray color values as the booleanArray() token on the Color companion.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.booleanArray(): Token.Color = EnumArray
