/*
 * Provides one Base-only color shared by Dark and Light, with 255 for each of the first three
 * arguments and 0 for the last; the map holds no Debug entry.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalTransparent: Token.Color {

   
   private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
   override fun colors() = colors

   init {
       val tokenSet = Token.Tier.Foundational
       colors = mapOf(
       HawkinsTheme.Base to mapOf(
           ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 0),
           ColorMode.Light to Token.Color.Rgba(255, 255, 255, 0)
        )
       )
   }   
}
