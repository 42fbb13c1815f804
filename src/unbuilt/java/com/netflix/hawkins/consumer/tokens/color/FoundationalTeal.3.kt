/*
 * Defines a Base-only color that is the same in both modes, built when the object is first
 * accessed and returned unchanged by every colors() call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalTeal: Token.Color {

   
   private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
   override fun colors() = colors

   init {
       val tokenSet = Token.Tier.Foundational
       colors = mapOf(
       HawkinsTheme.Base to mapOf(
           ColorMode.Dark to Token.Color.Rgba(65, 177, 186, 255),
           ColorMode.Light to Token.Color.Rgba(65, 177, 186, 255)
        )
       )
   }   
}
