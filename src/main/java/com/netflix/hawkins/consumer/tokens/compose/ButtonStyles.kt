package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/** The default button colours with the tertiary (text-only) content drawn in [contentColor]. */
@Composable
fun HawkinsThemeDefaults.buttonColors(contentColor: Color): HawkinsTheme.ButtonColors =
    buttonTheme().colors.copy(tertiaryContent = contentColor, tertiaryRipple = contentColor.copy(alpha = 0.12f))

/** The default button style with [colors] in place of the default colours. */
@Composable
fun HawkinsThemeDefaults.buttonStyle(colors: HawkinsTheme.ButtonColors): HawkinsTheme.ButtonStyle {
    val defaults = buttonTheme()
    return HawkinsTheme.ButtonStyle(colors, defaults.dimensions, defaults.typographies)
}

/** Icon buttons are buttons with an icon body: they take the button colours. */
@Composable
fun HawkinsThemeDefaults.iconButtonColors(contentColor: Color): HawkinsTheme.ButtonColors = buttonColors(contentColor)

@Composable
fun HawkinsThemeDefaults.iconButtonStyle(colors: HawkinsTheme.ButtonColors): HawkinsTheme.ButtonStyle = buttonStyle(colors)

/** [buttonStyle] under the name the sign-up dialog's header asks for it by. */
@Composable
fun HawkinsThemeDefaults.buttonMetric(colors: HawkinsTheme.ButtonColors): HawkinsTheme.ButtonStyle = buttonStyle(colors)
