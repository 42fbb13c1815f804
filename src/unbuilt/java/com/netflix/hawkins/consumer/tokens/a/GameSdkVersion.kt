/*
 * Adds a compactConsolidatedLoggingEnvelope property to Token.Dimension's companion; each read
 * returns impl.CompactConsolidatedLoggingEnvelope.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

val Token.Dimension.Companion.compactConsolidatedLoggingEnvelope:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.impl.CompactConsolidatedLoggingEnvelope
