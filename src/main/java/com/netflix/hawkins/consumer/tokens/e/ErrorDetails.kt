/*
 * Exposes the HistogramBucket object as histogramBucket on the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.histogramBucket: Token.Color
  get() = HistogramBucket
