/*
 * Always returns MetricColor, whatever metric argument is passed.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun metricColor(metric: Token.Color.Companion): Token.Color = MetricColor
