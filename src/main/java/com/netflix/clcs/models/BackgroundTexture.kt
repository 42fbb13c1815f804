/*
 * Models a background as one of two gradient presets, each pairing a start and end color token
 * shaded from the same gradient base.
 */
package com.netflix.clcs.models

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.Darker
import com.netflix.hawkins.consumer.tokens.color.Fade
import com.netflix.hawkins.consumer.tokens.color.GRADIENT_BASE
import com.netflix.hawkins.consumer.tokens.color.Lighter

data class BackgroundTexture(
    val gradientPreset: GradientPreset,
) {
    enum class GradientPreset(val start: Token.Color, val end: Token.Color) {
        /**
         * Both presets end at the faded base, and they differ only in the start shade, which is
         * darker or lighter.
         */
        NEUTRAL(Darker.shade(Token.Color.GRADIENT_BASE), Fade.shade(Token.Color.GRADIENT_BASE)),
        CORE_MONOTONE(Lighter.shade(Token.Color.GRADIENT_BASE), Fade.shade(Token.Color.GRADIENT_BASE)),
    }
}
