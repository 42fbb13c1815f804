/*
 * Makes Token.Color.unhandledError return the SuccessColor object on every access.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.unhandledError: Token.Color get() = SuccessColor
