package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Semantic500_14_21: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Category.Semantic
  }
  override val fontFamily = "netflix sans"
  /**
   * Only Base is mapped, and its values mirror the 500_14_21 name suffix, so other themes get
   * null.
   */
  override val metrics = mapOf<HawkinsTheme, Token.Typography.Metrics>(
    HawkinsTheme.Base to Token.Typography.Metrics(500, 14, 21),
  )
}
