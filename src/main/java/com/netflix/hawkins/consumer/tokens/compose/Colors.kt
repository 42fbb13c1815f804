package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/** The Hawkins theme whose token values the composables below read; Base when none is provided. */
val LocalHawkinsTheme = staticCompositionLocalOf { HawkinsTheme.Base }

/** Dark or Light: picks a colour token's entry within the theme. Dark when none is provided. */
val LocalHawkinsColorMode = staticCompositionLocalOf { ColorMode.Dark }

fun Token.Color.Rgba.toComposeColor(): Color = Color(red, green, blue, alpha)

/**
 * The colour of [value] for the current theme and colour mode (an [OverrideTokens] colour first). A theme without an entry falls back
 * to Base, as dimensions do; a token with no Base entry either is an error.
 */
@Composable
@ReadOnlyComposable
fun composeColor(value: Token.Color): Color {
    LocalTokenOverrides.current.colors[value]?.let { return it }
    val mode = LocalHawkinsColorMode.current
    val colors = value.colors()
    val rgba = colors[LocalHawkinsTheme.current]?.get(mode) ?: colors[HawkinsTheme.Base]?.get(mode)
        ?: throw IllegalArgumentException("Could not find base color value")
    return rgba.toComposeColor()
}

@Composable
fun resolveColor(value: Token.Color): Color = composeColor(value)

/** The colour of [value] in the Base theme for [mode], outside composition. */
fun resolveColor(value: Token.Color, mode: ColorMode): Color =
    (value.colors()[HawkinsTheme.Base]?.get(mode) ?: throw IllegalArgumentException("Could not find base color value"))
        .toComposeColor()

@Composable
fun Token.Color.toComposeColor(): Color = composeColor(this)

/** [toComposeColor] in the call form the URL image uses. */
@Composable
@JvmName("toComposeColorOf")
fun toComposeColor(value: Token.Color): Color = composeColor(value)

/** The name the CLCS models give [toComposeColor]. */
@Composable
fun Token.Color.compose(): Color = composeColor(this)

/** The name the menu sheets give [toComposeColor]. */
@Composable
@JvmName("composeColorOf")
fun Token.Color.composeColor(): Color = composeColor(this)

/** The colour of this token for the current theme and colour mode, under the menu's name. */
val Token.Color.themedColor: Color
    @Composable get() = composeColor(this)

/** The colours of tokens for the current theme and colour mode, under the names screens resolve them by. */
object TokenColors {
    @Composable
    fun colorOf(token: Token.Color): Color = composeColor(token)

    @Composable
    fun color(token: Token.Color): Color = composeColor(token)

    @Composable
    fun resolve(token: Token.Color): Color = composeColor(token)
}

/** TokenColors under the menu's name. */
typealias ComposeTokens = TokenColors

/** TokenColors under the URL image composables' name. */
typealias ComposeColors = TokenColors

/** TokenColors under the sign-up dialog's name. */
typealias ComposeColorTokens = TokenColors

/** The colour of [token] for the current theme and colour mode, under the name components and screens call it by. */
@Composable
fun tokenColor(token: Token.Color): Color = composeColor(token)

/** [composeColor] under the name the toast calls it by. */
@Composable
fun colorOf(token: Token.Color): Color = composeColor(token)

/** [composeColor] under the name the profile gate, the sign-up screens and the CLCS checkbox call it by. */
@Composable
@ReadOnlyComposable
fun Token.Color.toColor(): Color = composeColor(this)
