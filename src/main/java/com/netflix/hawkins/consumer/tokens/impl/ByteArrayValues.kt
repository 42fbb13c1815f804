/*
 * Ignores its companion argument and always returns ByteArrayValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun byteArrayValues(tier: Token.Dimension.Companion): Token.Dimension = ByteArrayValues
