package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

/**
 * Semantic-tier color covering only Base and Debug; Eclipse and other themes have no entry.
 */
internal object AchievementDatabase : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.set.Semantic
  }

  /**
   * Base Dark and Light share 0,0,0 and differ only in the fourth value, 179 against 102.
   */
  private val diff: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  set.Dark to Token.Color.CompositeMetrics(0, 0, 0, 179),
                  set.Light to Token.Color.CompositeMetrics(0, 0, 0, 102),
              ),
          HawkinsTheme.Debug to
              mapOf(
                  set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 51),
                  set.Light to Token.Color.CompositeMetrics(15, 240, 15, 51),
              ),
      )

  override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = diff
}
