/*
 * Returns WebBridgeInitColor, so callers can reach it as Token.Color.webBridgeInitColor().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.webBridgeInitColor(): Token.Color = WebBridgeInitColor
