/*
 * Adds Token.Color.RetryPolicy; its getter returns RetryPolicyColor every time.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.RetryPolicy: Token.Color
    get() = RetryPolicyColor
