/*
 * Returns, through colors(), a two-level map from theme and mode to a color, fixed when the object
 * first initializes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentText: Token.Color {

   
   private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
   override fun colors() = colors

   init {
       val tokenSet = Token.Tier.Component
       // Base matches SemanticText for both modes; the two differ only in the Debug last argument,
       // 153 here against 51.
       colors = mapOf(
       HawkinsTheme.Base to mapOf(
           ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
           ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255)
        ),HawkinsTheme.Debug to mapOf(
           ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
           ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
        ))
   }   
}
