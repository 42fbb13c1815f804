package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

/**
 * Foundational color defined only for Base, identical in Dark and Light.
 */
internal object AchievementSelected : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.set.Foundational
  }

  /**
   * Fourth value 5 is about 2% of 255; the rest is 64,97,231.
   */
  private val getMetric: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  set.Dark to Token.Color.CompositeMetrics(64, 97, 231, 5),
                  set.Light to Token.Color.CompositeMetrics(64, 97, 231, 5),
              ),
      )

  override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = getMetric
}
