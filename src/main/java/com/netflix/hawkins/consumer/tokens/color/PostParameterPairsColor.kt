/*
 * Aliases postParameterPairs to CharsetColor, which is imported from the separate tokens.colors
 * package.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.colors.CharsetColor
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.postParameterPairs: Token.Color get() = CharsetColor
