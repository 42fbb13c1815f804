/*
 * Ignores its companion argument and always returns RetryPolicyValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun retryPolicyValues(tier: Token.Dimension.Companion): Token.Dimension = RetryPolicyValues
