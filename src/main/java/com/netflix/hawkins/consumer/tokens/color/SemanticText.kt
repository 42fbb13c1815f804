/*
 * Returns a fixed theme-then-mode color map from colors(); Base gives Dark and Light different
 * values, 255,255,255,255 and 0,0,0,255, while Debug uses one shared value for both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SemanticText: Token.Color {

   
   private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
   override fun colors() = colors

   init {
       val tokenSet = Token.Tier.Semantic
       colors = mapOf(
       HawkinsTheme.Base to mapOf(
           ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
           ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255)
        ),HawkinsTheme.Debug to mapOf(
           ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
           ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
        ))
   }   
}
