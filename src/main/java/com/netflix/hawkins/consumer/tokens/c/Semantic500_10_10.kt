/*
 * Private singleton typography token of the Semantic tier, with the same value 10 in its second
 * and third positions.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Semantic500_10_10: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Tier.Semantic
  }
  override fun fontFamily() = "netflix sans"
  /**
   * A map is built on each call, and only Base resolves.
   */
  override fun styles() = mapOf<HawkinsTheme, Token.Typography.TypographyValue>(
    HawkinsTheme.Base to Token.Typography.TypographyValue(500, 10, 10),
  )
}
