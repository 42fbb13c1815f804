/*
 * Static accessor that ignores its argument and returns getLastUpdated as a Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("unused")
public object AggregatedStat { @JvmStatic fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = getLastUpdated }
