/*
 * Exposes MeasurementReported as Token.Color.pushCredentialsRequested through a getter with no
 * backing field.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.pushCredentialsRequested: Token.Color
  get() = MeasurementReported
