/*
 * Private Semantic-tier typography token with a fixed font family and one base-theme style of 900,
 * 36 and 45.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Semantic900_36_45: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Tier.Semantic
  }
  override fun fontFamily() = "netflix sans"
  /**
   * Only Base has an entry, in a map built on each call.
   */
  override fun styles() = mapOf<HawkinsTheme, Token.Typography.TypographyValue>(
    HawkinsTheme.Base to Token.Typography.TypographyValue(900, 36, 45),
  )
}
