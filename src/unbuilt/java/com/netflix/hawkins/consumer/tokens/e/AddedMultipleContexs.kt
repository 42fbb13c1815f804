@file:JvmName("AddedMultipleContexs")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Java callers find this on the AddedMultipleContexs class set by JvmName.
 */
@Suppress("unused")
public fun Token.Color.Companion.CompositeMetrics(): Token.Color = CompactConsolidatedLoggingEnvelope
