/*
 * Ignores its companion argument and always returns ResponseListenerValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun responseListenerValues(tier: Token.Dimension.Companion): Token.Dimension = ResponseListenerValues
