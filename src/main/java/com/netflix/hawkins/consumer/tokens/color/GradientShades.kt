package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

// The colours a background gradient runs through, absent from the first commit. Written from their
// one caller, the CLCS BackgroundTexture presets: a gradient starts on a darker or lighter shade of
// its base colour and ends on the base faded out.

/** The base colour of background gradients: the page's black. */
val Token.Color.Companion.GRADIENT_BASE: Token.Color
    get() = GradientBaseColor

internal object GradientBaseColor : Token.Color {
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 255),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255)
        )
    )
}

/** Half as bright as the base. */
object Darker {
    fun shade(base: Token.Color): Token.Color = ShadedColor(base) { it.copy(red = it.red / 2, green = it.green / 2, blue = it.blue / 2) }
}

/** Halfway from the base to white. */
object Lighter {
    fun shade(base: Token.Color): Token.Color =
        ShadedColor(base) { it.copy(red = (it.red + 255) / 2, green = (it.green + 255) / 2, blue = (it.blue + 255) / 2) }
}

/** The base, fully transparent. */
object Fade {
    fun shade(base: Token.Color): Token.Color = ShadedColor(base) { it.copy(alpha = 0) }
}

private class ShadedColor(private val base: Token.Color, private val shade: (Token.Color.Rgba) -> Token.Color.Rgba) : Token.Color {
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        base.colors().mapValues { (_, modes) -> modes.mapValues { shade(it.value) } }
}
