package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

/**
 * Component-tier color with Base, Debug and Eclipse entries; any other theme has no key here, so a
 * map lookup returns null.
 */
internal object AchievementActionType : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.set.Component
  }

  /**
   * In Eclipse, Dark has fourth value 102 where Base uses 179; Light stays 255,255,255,255 in
   * both.
   */
  private val getMetric: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  set.Dark to Token.Color.CompositeMetrics(22, 22, 22, 179),
                  set.Light to Token.Color.CompositeMetrics(255, 255, 255, 255),
              ),
          HawkinsTheme.Debug to
              mapOf(
                  set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 51),
                  set.Light to Token.Color.CompositeMetrics(15, 240, 15, 51),
              ),
          HawkinsTheme.Eclipse to
              mapOf(
                  set.Dark to Token.Color.CompositeMetrics(0, 0, 0, 102),
                  set.Light to Token.Color.CompositeMetrics(255, 255, 255, 255),
              ),
      )

  override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = getMetric
}
