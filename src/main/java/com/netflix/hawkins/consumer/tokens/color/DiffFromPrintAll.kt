package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns PrintAllColorMetrics as a Token.Color, whatever companion value is passed.
 */
public fun diffFromPrintAll(metric: Token.Color.Companion): Token.Color = PrintAllColorMetrics
