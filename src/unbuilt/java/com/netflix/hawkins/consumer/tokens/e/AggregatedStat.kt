@file:JvmName("AggregatedStat")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Takes nothing beyond the receiver and returns getLastUpdated as a Token.Color.
 */
@Suppress("unused")
public fun Token.Color.Companion.CompositeMetrics(): Token.Color = getLastUpdated
