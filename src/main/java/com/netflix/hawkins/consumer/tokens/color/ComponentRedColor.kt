/*
 * Keeps a theme-then-mode color map whose Base entries are identical in Dark and Light, and Debug
 * also shares one value, so the color mode never changes the result; only the theme does.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentRed: Token.Color {

   
   private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
   override fun colors() = colors

   init {
       val tokenSet = Token.Tier.Component
       colors = mapOf(
       HawkinsTheme.Base to mapOf(
           ColorMode.Dark to Token.Color.Rgba(229, 9, 20, 255),
           ColorMode.Light to Token.Color.Rgba(229, 9, 20, 255)
        ),HawkinsTheme.Debug to mapOf(
           ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
           ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
        ))
   }   
}
