/*
 * Private singleton typography token with Semantic as the tier in its init block and one
 * base-theme style.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Semantic400_12_18: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Tier.Semantic
  }
  override fun fontFamily() = "netflix sans"
  /**
   * One-entry map keyed by Base; any other theme has no entry.
   */
  override fun styles() = mapOf<HawkinsTheme, Token.Typography.TypographyValue>(
    HawkinsTheme.Base to Token.Typography.TypographyValue(400, 12, 18),
  )
}
