package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [RemoveNetworkDispatcherListenerMetric] token.
 */
internal inline val Token.Dimension.Companion.removeNetworkDispatcherListenerProvider: Token.Dimension get() = RemoveNetworkDispatcherListenerMetric
