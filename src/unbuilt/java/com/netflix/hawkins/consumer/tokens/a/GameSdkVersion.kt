package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The receiver is not read; the getter resolves impl.CompactConsolidatedLoggingEnvelope on every
 * access.
 */
val Token.putMetric.set.compactConsolidatedLoggingEnvelope:
    Token.putMetric
    get() = com.netflix.hawkins.consumer.tokens.impl.CompactConsolidatedLoggingEnvelope
