/*
 * Private Semantic-tier typography token with the same family and values as the Component500_14_21
 * objects.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Semantic500_14_21: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Tier.Semantic
  }
  override fun fontFamily() = "netflix sans"
  /**
   * One entry for Base, rebuilt each time the function is called.
   */
  override fun styles() = mapOf<HawkinsTheme, Token.Typography.TypographyValue>(
    HawkinsTheme.Base to Token.Typography.TypographyValue(500, 14, 21),
  )
}
