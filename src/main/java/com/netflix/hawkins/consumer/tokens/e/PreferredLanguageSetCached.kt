/*
 * Supplies one foundational color token, reached through the preferredLanguageSetEnd extension,
 * whose only theme entry is Base, with the same opaque value in Dark and Light.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PreferredLanguageSetCached : Token.Color {
  init {
    // Category of this token; not read here
    val category = Token.Tier.Foundational
  }

  /**
   * Only Base is keyed, so looking up Debug in the returned map yields null rather than a color.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(91, 121, 241, 255),
        ColorMode.Light to Token.Color.Rgba(91, 121, 241, 255)
      ),
    )
}
