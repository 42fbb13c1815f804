package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Component400_16_24: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Category.Component
  }
  override val fontFamily = "netflix sans"
  /**
   * Only the Base theme is keyed, so looking up any other HawkinsTheme returns null.
   */
  override val metrics = mapOf<HawkinsTheme, Token.Typography.Metrics>(
    HawkinsTheme.Base to Token.Typography.Metrics(400, 16, 24),
  )
}
