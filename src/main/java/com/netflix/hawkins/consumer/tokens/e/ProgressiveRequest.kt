/*
 * Exposes ProgressiveRequestColor as Token.Color.progressiveRequest, evaluated again on every read
 * of the getter.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.progressiveRequest: Token.Color
  get() = ProgressiveRequestColor
