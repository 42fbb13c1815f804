/*
 * Publishes the BorderColor token through the Token.Color.border() companion extension.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.border(): Token.Color = BorderColor
