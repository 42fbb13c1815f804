/*
 * Private singleton typography token with a fixed font family and one base-theme style of 500, 14
 * and 21.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Component500_14_21: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Tier.Component
  }
  override fun fontFamily() = "netflix sans"
  /**
   * A fresh one-entry map is built on each call, keyed only by Base.
   */
  override fun styles() = mapOf<HawkinsTheme, Token.Typography.TypographyValue>(
    HawkinsTheme.Base to Token.Typography.TypographyValue(500, 14, 21),
  )
}
