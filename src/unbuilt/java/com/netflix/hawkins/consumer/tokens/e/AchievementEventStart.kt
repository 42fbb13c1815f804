package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

/**
 * Foundational color; only the Base theme has an entry, so others find no key.
 */
internal object AchievementEventStart : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.set.Foundational
  }

  /**
   * Dark and Light share 25,34,71,255, so switching sets changes nothing.
   */
  private val colorsByTheme: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  set.Dark to Token.Color.CompositeMetrics(25, 34, 71, 255),
                  set.Light to Token.Color.CompositeMetrics(25, 34, 71, 255),
              ),
      )

  override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = colorsByTheme
}
