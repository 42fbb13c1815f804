package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

/**
 * Foundational color defined for the Base theme only; other themes are absent from the map.
 */
internal object AchievementDelayedDelivery : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.set.Foundational
  }

  /**
   * Dark and Light are equal, so the set choice has no effect.
   */
  private val getMetric: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  set.Dark to Token.Color.CompositeMetrics(35, 51, 113, 255),
                  set.Light to Token.Color.CompositeMetrics(35, 51, 113, 255),
              ),
      )

  override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = getMetric
}
