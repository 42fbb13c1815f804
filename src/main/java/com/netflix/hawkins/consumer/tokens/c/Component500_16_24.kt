/*
 * Private singleton typography token for the base theme, exposed outside this file by the accessor
 * function that follows.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Component500_16_24: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Tier.Component
  }
  override fun fontFamily() = "netflix sans"
  /**
   * One-entry map keyed by Base, holding 500, 16 and 24 as in the name.
   */
  override fun styles() = mapOf<HawkinsTheme, Token.Typography.TypographyValue>(
    HawkinsTheme.Base to Token.Typography.TypographyValue(500, 16, 24),
  )
}

/**
 * Always yields the same private singleton, whatever companion argument is passed.
 */
fun component500_16_24(companion: Token.Typography.Companion): Token.Typography = Component500_16_24
