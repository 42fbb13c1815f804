/*
 * Uses the same first three arguments as FoundationalTransparent but a last of 51; Base is the
 * only theme key, and both modes resolve to one shared value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalWhiteTint: Token.Color {

   
   private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
   override fun colors() = colors

   init {
       val tokenSet = Token.Tier.Foundational
       colors = mapOf(
       HawkinsTheme.Base to mapOf(
           ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 51),
           ColorMode.Light to Token.Color.Rgba(255, 255, 255, 51)
        )
       )
   }   
}
