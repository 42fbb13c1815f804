/*
 * Private singleton typography token holding the same family and values as Component400_13_20,
 * under a separate object.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Component400_13_20B: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Tier.Component
  }
  override fun fontFamily() = "netflix sans"
  /**
   * Only Base is keyed, and each call returns a newly built map.
   */
  override fun styles() = mapOf<HawkinsTheme, Token.Typography.TypographyValue>(
    HawkinsTheme.Base to Token.Typography.TypographyValue(400, 13, 20),
  )
}
