package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

/**
 * Component-tier color with Base and Debug entries; Eclipse has no key here.
 */
internal object ActionTracked : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.set.Component
  }

  /**
   * Base flips with the set: Dark is 255,255,255 and Light 0,0,0, both with fourth value 255.
   * Debug uses 153, which is 60% of 255.
   */
  private val diff: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  set.Dark to Token.Color.CompositeMetrics(255, 255, 255, 255),
                  set.Light to Token.Color.CompositeMetrics(0, 0, 0, 255),
              ),
          HawkinsTheme.Debug to
              mapOf(
                  set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 153),
                  set.Light to Token.Color.CompositeMetrics(15, 240, 15, 153),
              ),
      )

  override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = diff
}
