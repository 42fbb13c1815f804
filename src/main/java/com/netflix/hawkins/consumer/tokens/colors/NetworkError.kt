/*
 * Maps Token.Color.networkError to ParsedNetworkErrorColor through a companion extension getter.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.networkError: Token.Color get() = ParsedNetworkErrorColor
