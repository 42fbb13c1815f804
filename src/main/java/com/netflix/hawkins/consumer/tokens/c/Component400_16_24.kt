/*
 * Private singleton typography token with a fixed font family and a single base-theme style of
 * 400, 16 and 24.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Component400_16_24: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Tier.Component
  }
  override fun fontFamily() = "netflix sans"
  /**
   * A new map is built on every call, and only Base has an entry.
   */
  override fun styles() = mapOf<HawkinsTheme, Token.Typography.TypographyValue>(
    HawkinsTheme.Base to Token.Typography.TypographyValue(400, 16, 24),
  )
}
