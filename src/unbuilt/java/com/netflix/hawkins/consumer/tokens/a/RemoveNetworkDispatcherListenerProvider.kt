package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [RemoveNetworkDispatcherListenerMetric] token.
 */
internal inline val Token.HawkinsMetrics.Companion.removeNetworkDispatcherListenerProvider: Token.HawkinsMetrics get() = RemoveNetworkDispatcherListenerMetric
