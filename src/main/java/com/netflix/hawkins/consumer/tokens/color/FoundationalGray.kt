/*
 * Builds, on first access, a map with a single Base theme entry whose Dark and Light colors match;
 * a lookup under any other theme finds no key.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalGray: Token.Color {

   
   private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
   override fun colors() = colors

   init {
       val tokenSet = Token.Tier.Foundational
       colors = mapOf(
       HawkinsTheme.Base to mapOf(
           ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 230),
           ColorMode.Light to Token.Color.Rgba(128, 128, 128, 230)
        )
       )
   }   
}
