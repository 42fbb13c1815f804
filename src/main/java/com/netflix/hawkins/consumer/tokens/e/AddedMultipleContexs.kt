/*
 * Static accessor that ignores its argument and returns CompactConsolidatedLoggingEnvelope as a
 * Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("unused")
public object AddedMultipleContexs { @JvmStatic fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = CompactConsolidatedLoggingEnvelope }
