package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Component500_18_27: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Category.Component
  }
  override val fontFamily = "netflix sans"
  /**
   * Only the Base theme is present, so any other HawkinsTheme key returns null here.
   */
  override val metrics = mapOf<HawkinsTheme, Token.Typography.Metrics>(
    HawkinsTheme.Base to Token.Typography.Metrics(500, 18, 27),
  )
}
