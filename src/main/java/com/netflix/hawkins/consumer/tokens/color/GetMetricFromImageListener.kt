package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns ImageListenerColorMetrics as a Token.Color, whatever companion value is passed.
 */
public fun getMetricFromImageListener(metric: Token.Color.Companion): Token.Color = ImageListenerColorMetrics
