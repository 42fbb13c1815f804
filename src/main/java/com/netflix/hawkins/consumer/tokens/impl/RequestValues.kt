/*
 * Ignores its companion argument and always returns RequestValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun requestValues(tier: Token.Dimension.Companion): Token.Dimension = RequestValues
