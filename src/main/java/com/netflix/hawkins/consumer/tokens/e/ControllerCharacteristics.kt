/*
 * A component-tier color token whose colors() returns a fixed RGBA table, looked up first by theme
 * and then by color mode: Base gives white for Dark and black for Light, both at alpha 179, while
 * Debug gives one green for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ControllerCharacteristics : Token.Color {

    init {
        // Token tier; not used further
        val tier = Token.Tier.Component
    }

    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        // Base
        HawkinsTheme.Base to mapOf(
            // Base - Dark
            ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 179),
            // Base - Light
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 179),

            ),

        // Debug

        HawkinsTheme.Debug to mapOf(
            // Debug - Dark
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),

            // Debug - Light
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
        ),
    )

    /**
     * The same map comes back on every call, because it is built once when the object is first
     * initialized.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}

fun Token.Color.Companion.controllerCharacteristics(): Token.Color = ControllerId
