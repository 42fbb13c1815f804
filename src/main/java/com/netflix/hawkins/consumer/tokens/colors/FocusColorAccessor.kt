/*
 * Publishes the FocusColor token through the Token.Color.focus() companion extension.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.focus(): Token.Color = FocusColor
