/*
 * Exposes EntryLambda0Color through a function taking the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun entryLambda0Color(metric: Token.Color.Companion): Token.Color =
    EntryLambda0Color
