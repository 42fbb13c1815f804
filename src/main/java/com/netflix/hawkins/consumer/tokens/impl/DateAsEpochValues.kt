/*
 * Ignores its companion argument and always returns DateAsEpochValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun dateAsEpochValues(tier: Token.Dimension.Companion): Token.Dimension = DateAsEpochValues
