package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Component400_13_20: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Category.Component
  }
  override val fontFamily = "netflix sans"
  /**
   * Holds a single Base entry, so every other theme key reads back as null.
   */
  override val metrics = mapOf<HawkinsTheme, Token.Typography.Metrics>(
    HawkinsTheme.Base to Token.Typography.Metrics(400, 13, 20),
  )
}
