/*
 * Ignores its companion argument and always returns RemoveEntryValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun removeEntryValues(tier: Token.Dimension.Companion): Token.Dimension = RemoveEntryValues
