package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

/**
 * Semantic-tier color with Base and Debug entries only; other themes find no key.
 */
internal object AchievementDatabase_Impl : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.set.Semantic
  }

  /**
   * Base Dark is 22,22,22 and Light 242,242,242, both with fourth value 255; Debug gives the same
   * value for Dark and Light.
   */
  private val colorsByTheme: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  set.Dark to Token.Color.CompositeMetrics(22, 22, 22, 255),
                  set.Light to Token.Color.CompositeMetrics(242, 242, 242, 255),
              ),
          HawkinsTheme.Debug to
              mapOf(
                  set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 51),
                  set.Light to Token.Color.CompositeMetrics(15, 240, 15, 51),
              ),
      )

  override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = colorsByTheme
}
