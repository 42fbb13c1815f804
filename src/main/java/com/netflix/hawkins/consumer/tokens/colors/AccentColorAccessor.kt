/*
 * Publishes the imported AccentColor token through the Token.Color.accent() companion extension.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.AccentColor
import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.accent(): Token.Color = AccentColor
