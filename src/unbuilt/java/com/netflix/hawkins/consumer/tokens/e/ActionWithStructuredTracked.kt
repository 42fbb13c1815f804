@file:JvmName("ActionWithStructuredTracked")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The suppression covers the unused warning; the result is Navigate as a Token.Color.
 */
@Suppress("unused")
public fun Token.Color.Companion.getMetric(): Token.Color = Navigate
