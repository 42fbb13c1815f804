/*
 * Private Semantic-tier typography token with a fixed font family and one base-theme style of 700,
 * 28 and 35.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Semantic700_28_35: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Tier.Semantic
  }
  override fun fontFamily() = "netflix sans"
  /**
   * Returns a new one-entry map keyed by Base.
   */
  override fun styles() = mapOf<HawkinsTheme, Token.Typography.TypographyValue>(
    HawkinsTheme.Base to Token.Typography.TypographyValue(700, 28, 35),
  )
}
