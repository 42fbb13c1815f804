package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

/**
 * Foundational color, Base theme only; it shares 64,97,231 with AchievementSelected.
 */
internal object AchievementShowNotification : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.set.Foundational
  }

  /**
   * Fourth value is 0 here, against 5 in AchievementSelected; Dark and Light match.
   */
  private val colorsByTheme: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  set.Dark to Token.Color.CompositeMetrics(64, 97, 231, 0),
                  set.Light to Token.Color.CompositeMetrics(64, 97, 231, 0),
              ),
      )

  override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = colorsByTheme
}
