package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Colours of full-page screens (the licences list): page background, link rows, primary and
 * secondary text. Values chosen here: light text on a dark page in Dark mode, the reverse in Light.
 */
internal class PageColor(dark: Token.Color.Rgba, light: Token.Color.Rgba) : Token.Color {
    private val colors = mapOf(HawkinsTheme.Base to mapOf(ColorMode.Dark to dark, ColorMode.Light to light))

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}

private val DefaultBackground: Token.Color = PageColor(Token.Color.Rgba(20, 20, 20, 255), Token.Color.Rgba(250, 250, 250, 255))
private val BorderColor: Token.Color = PageColor(Token.Color.Rgba(45, 45, 45, 255), Token.Color.Rgba(230, 230, 230, 255))
private val ForegroundColor: Token.Color = PageColor(Token.Color.Rgba(170, 170, 170, 255), Token.Color.Rgba(90, 90, 90, 255))

/** Primary text: the default variant's colour. */
val Token.Color.Companion.Primary: Token.Color get() = Token.Color.Default
val Token.Color.Companion.Border: Token.Color get() = BorderColor
val Token.Color.Companion.Foreground: Token.Color get() = ForegroundColor

/** The background colour of a page in [variant]: the page background for Default, else the variant itself. */
fun backgroundColorToken(variant: Token.Color): Token.Color =
    if (variant == Token.Color.Default) DefaultBackground else variant

private val RaisedSurface: Token.Color = PageColor(Token.Color.Rgba(38, 38, 38, 255), Token.Color.Rgba(235, 235, 235, 255))

/*
 * The numbered roles the menu's cards and rows draw with (text_1 the primary text, text_2 the
 * secondary, surface_3 a raised card). Where the tree holds the token under its name in the lookup
 * by name (diff.getMetric), the role hands that out.
 */
val Token.Color.Companion.text_1: Token.Color get() = Token.Color.Default
val Token.Color.Companion.text_2: Token.Color get() = ForegroundColor
val Token.Color.Companion.icon_1: Token.Color get() = Token.Color.Default
val Token.Color.Companion.surface_3: Token.Color get() = RaisedSurface
/** The primary icon colour (the CLCS list actions, the social player card): [icon_1]. */
val Token.Color.Companion.IconPrimary: Token.Color get() = icon_1
/** The background of a full page (the CLCS full page): the default variant's page background. */
val Token.Color.Companion.pageBackground: Token.Color get() = DefaultBackground
/** "foreground-system-success". */
val Token.Color.Companion.status_success: Token.Color get() = com.netflix.hawkins.consumer.tokens.e.NetflixTraceEventTypeSample
/** Playing: the success colour. */
val Token.Color.Companion.indicator_playing: Token.Color get() = com.netflix.hawkins.consumer.tokens.e.NetflixTraceEventTypeSample
/** Appearing offline: a "gray-900" dot in a "gray-300" ring. */
val Token.Color.Companion.indicator_offline_fill: Token.Color get() = com.netflix.hawkins.consumer.tokens.e.Esn
val Token.Color.Companion.indicator_offline_ring: Token.Color get() = com.netflix.hawkins.consumer.tokens.e.SampleEventArgs

/** The colour of [variant] itself: the primary variant's is the primary content colour. */
object ColorTokens {
    fun resolve(variant: Token.Color): Token.Color = variant
}

/**
 * The colour token that [token] resolves to, still a token (the Debug outline and the social sheets
 * draw it through composeColor or a token-taking text).
 */
fun resolveColor(token: Token.Color): Token.Color = ColorTokens.resolve(token)

/** ColorTokens under the name the menu's rows read their content colour by. */
typealias ContextTokens = ColorTokens

/** backgroundColorToken under the sign-up dialog's name: the page background of the primary variant. */
object BackgroundColorTokens {
    fun resolve(variant: Token.Color): Token.Color = backgroundColorToken(variant)
}

/** Body text: the secondary text colour, whatever the variant. */
object BodyTextColorTokens {
    fun resolve(variant: Token.Color): Token.Color = ForegroundColor
}

/** The content colour of a text-only button in [variant]: the variant's own colour. */
fun buttonColorToken(variant: Token.Color): Token.Color = ColorTokens.resolve(variant)
