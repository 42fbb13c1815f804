/*
 * Ignores its companion argument and always returns InterfaceProxyValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun interfaceProxyValues(tier: Token.Dimension.Companion): Token.Dimension = InterfaceProxyValues
