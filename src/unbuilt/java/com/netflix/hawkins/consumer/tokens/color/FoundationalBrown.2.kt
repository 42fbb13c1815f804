/*
 * Is the object that socialPlayerColor returns; its map has only a Base entry, and Dark and Light
 * hold the same color, so the mode never changes what a Base lookup yields.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalBrown: Token.Color {

   
   private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
   override fun colors() = colors

   init {
       val tokenSet = Token.Tier.Foundational
       colors = mapOf(
       HawkinsTheme.Base to mapOf(
           ColorMode.Dark to Token.Color.Rgba(132, 93, 22, 255),
           ColorMode.Light to Token.Color.Rgba(132, 93, 22, 255)
        )
       )
   }   
}
