/*
 * Keeps per-theme, per-mode colors in a map built once in init, when the object is first accessed,
 * and returned by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentSecondary: Token.Color {

   
   private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
   override fun colors() = colors

   init {
       val tokenSet = Token.Tier.Component
       // Base matches ComponentMuted exactly; only the Debug entries differ, with a last argument
       // of 153 instead of 51.
       colors = mapOf(
       HawkinsTheme.Base to mapOf(
           ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 179),
           ColorMode.Light to Token.Color.Rgba(0, 0, 0, 179)
        ),HawkinsTheme.Debug to mapOf(
           ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
           ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
        ))
   }   
}
