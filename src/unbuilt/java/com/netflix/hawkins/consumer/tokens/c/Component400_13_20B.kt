package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Duplicates Component400_13_20's metrics as a distinct object, so identity-based == tells them
 * apart.
 */
private object Component400_13_20B: Token.Typography {
  init {
    // Category of this token; not otherwise used.
    val category = Token.Category.Component
  }
  override val fontFamily = "netflix sans"
  override val metrics = mapOf<HawkinsTheme, Token.Typography.Metrics>(
    HawkinsTheme.Base to Token.Typography.Metrics(400, 13, 20),
  )
}
