/*
 * Ignores its companion argument and always returns AndroidAuthenticatorValues as a
 * Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun androidAuthenticatorValues(tier: Token.Dimension.Companion): Token.Dimension = AndroidAuthenticatorValues
