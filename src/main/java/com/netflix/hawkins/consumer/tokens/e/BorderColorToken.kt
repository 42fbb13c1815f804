/*
 * Adds Token.Color.border(), which returns the BorderColor token from the colors package.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.colors.BorderColor
import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.border(): Token.Color = BorderColor
