/*
 * Ignores its companion argument and always returns NetworkImageViewValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun networkImageViewValues(tier: Token.Dimension.Companion): Token.Dimension = NetworkImageViewValues
