/*
 * Exposes PresentedColor as Token.Color.presented, read afresh through a getter on each access.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.presented: Token.Color
  get() = PresentedColor
