package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Hands back the shared RetryPolicyColorToken object; the companion argument is never read.
 */
public fun retryPolicyColor(metric: Token.Color.Companion): Token.Color = RetryPolicyColorToken
