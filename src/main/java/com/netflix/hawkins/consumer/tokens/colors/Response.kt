/*
 * Exposes ResponseColor, imported from the tokens.e package, as Token.Color.response.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.e.ResponseColor
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.response: Token.Color get() = ResponseColor
