/*
 * Returns InterfaceProxyColor as a Token.Color when called with the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun interfaceProxyColor(metric: Token.Color.Companion): Token.Color = InterfaceProxyColor
