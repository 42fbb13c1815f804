package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns MetricColorToken typed as Token.Color, called as Token.Color.metricColor().
 */
fun Token.Color.Companion.metricColor(): Token.Color = MetricColorToken
