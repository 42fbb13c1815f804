package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns CacheColorMetrics as a Token.Color, whatever companion value is passed.
 */
public fun diffFromCache(metric: Token.Color.Companion): Token.Color = CacheColorMetrics
