/*
 * Defines a color only for the Base theme, with identical Dark and Light values, so the map from
 * colors() has no Debug key and the mode never alters the color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalDarkRed: Token.Color {

   
   private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
   override fun colors() = colors

   init {
       val tokenSet = Token.Tier.Foundational
       colors = mapOf(
       HawkinsTheme.Base to mapOf(
           ColorMode.Dark to Token.Color.Rgba(33, 13, 14, 255),
           ColorMode.Light to Token.Color.Rgba(33, 13, 14, 255)
        )
       )
   }   
}
