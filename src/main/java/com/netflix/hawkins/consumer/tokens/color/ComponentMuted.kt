/*
 * Holds one color per theme and color mode, built once in init and read through colors(); Base
 * gives each mode its own value, while Debug repeats a single value for both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentMuted: Token.Color {

   
   /**
    * Assigned exactly once in init, so colors() hands back this same read-only map on every call.
    */
   private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
   override fun colors() = colors

   init {
       val tokenSet = Token.Tier.Component
       colors = mapOf(
       HawkinsTheme.Base to mapOf(
           ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 179),
           ColorMode.Light to Token.Color.Rgba(0, 0, 0, 179)
        ),HawkinsTheme.Debug to mapOf(
           ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
           ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
        ))
   }   
}
