package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Semantic900_36_45: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Category.Semantic
  }
  override val fontFamily = "netflix sans"
  /**
   * Base is the sole key, and its values mirror the 900_36_45 name suffix.
   */
  override val metrics = mapOf<HawkinsTheme, Token.Typography.Metrics>(
    HawkinsTheme.Base to Token.Typography.Metrics(900, 36, 45),
  )
}
