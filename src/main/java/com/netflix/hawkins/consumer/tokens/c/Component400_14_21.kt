/*
 * Private singleton typography token for the base theme, exposed outside this file through the
 * accessor function below.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Component400_14_21: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Tier.Component
  }
  override fun fontFamily() = "netflix sans"
  /**
   * One-entry map keyed by Base, with the values 400, 14 and 21 from the name.
   */
  override fun styles() = mapOf<HawkinsTheme, Token.Typography.TypographyValue>(
    HawkinsTheme.Base to Token.Typography.TypographyValue(400, 14, 21),
  )
}

/**
 * Always returns the same private singleton; the companion argument does not affect the result.
 */
fun component400_14_21(companion: Token.Typography.Companion): Token.Typography = Component400_14_21
