/*
 * Private singleton typography token for the base theme, reachable from other files only through
 * the accessor function below.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Component400_20_30: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Tier.Component
  }
  override fun fontFamily() = "netflix sans"
  /**
   * One-entry map keyed by Base, with the values 400, 20 and 30 from the name.
   */
  override fun styles() = mapOf<HawkinsTheme, Token.Typography.TypographyValue>(
    HawkinsTheme.Base to Token.Typography.TypographyValue(400, 20, 30),
  )
}

/**
 * Returns the one private instance; the result does not depend on the companion argument.
 */
fun component400_20_30(companion: Token.Typography.Companion): Token.Typography = Component400_20_30
