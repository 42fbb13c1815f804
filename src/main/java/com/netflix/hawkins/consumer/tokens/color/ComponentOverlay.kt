/*
 * Maps each theme to per-mode colors for this token; a lookup goes by theme first, then by mode,
 * through colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentOverlay: Token.Color {

   
   private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
   override fun colors() = colors

   init {
       val tokenSet = Token.Tier.Component
       // Base keeps the same first three arguments as ComponentMuted but a smaller last one, 77
       // against 179; Debug gives one value to both modes.
       colors = mapOf(
       HawkinsTheme.Base to mapOf(
           ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 77),
           ColorMode.Light to Token.Color.Rgba(0, 0, 0, 77)
        ),HawkinsTheme.Debug to mapOf(
           ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
           ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
        ))
   }   
}
