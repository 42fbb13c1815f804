/*
 * Returns BatchColorMetrics as a Token.Color, whatever companion value is passed.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun compositeFromBatch(metric: Token.Color.Companion): Token.Color = BatchColorMetrics
