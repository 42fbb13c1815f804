package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorLookup

/**
 * Default component themes. The first commit holds no button token data (no button colour,
 * dimension or typography token is in the tree), so the button theme takes its colours from the
 * Material colour scheme of the current Hawkins colour mode, with plain sizes.
 */
object HawkinsThemeDefaults {

    @Composable
    fun buttonTheme(): HawkinsTheme.ButtonStyle {
        val scheme = if (LocalHawkinsColorMode.current == ColorMode.Dark) darkColorScheme() else lightColorScheme()
        val disabledContainer = scheme.onSurface.copy(alpha = 0.12f)
        val disabledContent = scheme.onSurface.copy(alpha = 0.38f)
        val colors = HawkinsTheme.ButtonColors(
            brandContainer = scheme.error,
            brandContent = scheme.onError,
            brandDisabledContainer = disabledContainer,
            brandDisabledContent = disabledContent,
            brandRipple = scheme.onError.copy(alpha = 0.12f),
            primaryContainer = scheme.primary,
            primaryContent = scheme.onPrimary,
            primaryDisabledContainer = disabledContainer,
            primaryDisabledContent = disabledContent,
            primaryRipple = scheme.onPrimary.copy(alpha = 0.12f),
            secondaryContainer = scheme.secondaryContainer,
            secondaryContent = scheme.onSecondaryContainer,
            secondaryDisabledContainer = disabledContainer,
            secondaryDisabledContent = disabledContent,
            secondaryRipple = scheme.onSecondaryContainer.copy(alpha = 0.12f),
            supplementalBorder = scheme.outline,
            supplementalContainer = Color.Transparent,
            supplementalContent = scheme.onSurface,
            supplementalDisabledBorder = disabledContainer,
            supplementalDisabledContainer = Color.Transparent,
            supplementalDisabledContent = disabledContent,
            supplementalRipple = scheme.onSurface.copy(alpha = 0.12f),
            tertiaryContainer = Color.Transparent,
            tertiaryContent = scheme.primary,
            tertiaryDisabledContent = disabledContent,
            tertiaryRipple = scheme.primary.copy(alpha = 0.12f),
        )
        val dimensions = HawkinsTheme.ButtonDimensions(
            smallPaddingHorizontal = 12.dp,
            standardPaddingHorizontal = 16.dp,
            largePaddingHorizontal = 20.dp,
            smallPaddingTop = 6.dp,
            smallPaddingBottom = 6.dp,
            standardPaddingTop = 10.dp,
            standardPaddingBottom = 10.dp,
            largePaddingTop = 14.dp,
            largePaddingBottom = 14.dp,
            iconSpacing = 8.dp,
            cornerRadius = 4.dp,
            borderWidth = 1.dp,
        )
        val typographies = HawkinsTheme.ButtonTypographies(
            small = TextStyle(fontSize = 12.sp, lineHeight = 18.sp, fontWeight = FontWeight.Medium),
            standard = TextStyle(fontSize = 14.sp, lineHeight = 21.sp, fontWeight = FontWeight.Medium),
            large = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium),
        )
        return HawkinsTheme.ButtonStyle(colors, dimensions, typographies)
    }
}

/**
 * The default input theme. Of the input's colour tokens the first commit holds only the label, the
 * warning and success messages and the success border; those come from the token data (by name,
 * as the server names them), the others from the Material colour scheme of the current colour
 * mode, with plain sizes.
 */
@Composable
fun HawkinsThemeDefaults.defaultInputTheme(): HawkinsTheme.HawkinsInputText {
    val scheme = if (LocalHawkinsColorMode.current == ColorMode.Dark) darkColorScheme() else lightColorScheme()
    @Composable
    fun token(name: String, fallback: Color): Color = ColorLookup.fromName(Token.Color, name)?.let { resolveColor(it) } ?: fallback
    val disabled = scheme.onSurface.copy(alpha = 0.38f)
    val success = token("input--foreground-message-success", scheme.tertiary)
    val warning = token("input--foreground-message-warning", scheme.secondary)
    val colors = HawkinsTheme.HawkinsInputText.Colors(
        border = scheme.outline,
        borderDisabled = scheme.onSurface.copy(alpha = 0.12f),
        borderError = scheme.error,
        borderFocused = scheme.primary,
        borderSuccess = token("input--border-success", success),
        borderWarning = warning,
        foreground = scheme.onSurface,
        foregroundDescription = scheme.onSurfaceVariant,
        foregroundDisabled = disabled,
        foregroundLabel = token("input--foreground-label", scheme.onSurfaceVariant),
        foregroundLabelDisabled = disabled,
        foregroundMessageError = scheme.error,
        foregroundMessageSuccess = success,
        foregroundMessageWarning = warning,
        foregroundPlaceholder = scheme.onSurfaceVariant,
        foregroundLabelFloated = scheme.primary,
        surface = scheme.surfaceContainerHighest,
        surfaceDisabled = scheme.onSurface.copy(alpha = 0.04f),
        surfaceRipple = scheme.onSurface.copy(alpha = 0.12f),
    )
    val dimensions = HawkinsTheme.HawkinsInputText.Dimensions(
        actionSpacing = 8.dp,
        borderRadius = 4.dp,
        borderWidth = 1.dp,
        spaceBetweenItems = 4.dp,
        spaceDescriptionTop = 4.dp,
        spaceHorizontal = 16.dp,
        spaceValidationIconVertical = 2.dp,
        spaceValidationTop = 4.dp,
        spaceVertical = 16.dp,
        spaceVerticalLarge = 20.dp,
        spaceVerticalSmall = 8.dp,
        spaceVerticalSmallM = 12.dp,
    )
    val typographies = HawkinsTheme.HawkinsInputText.Typographies(
        text = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
        textFloatingLabel = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
        textLabel = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
        textMessage = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
        textSmall = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    )
    return HawkinsTheme.HawkinsInputText(colors, dimensions, typographies)
}

/**
 * The default loader theme. The first commit holds neither loader colour token
 * ("loader--surface-android", "loader--surface-android-brand"), so the standard stroke takes the
 * colour scheme's content colour and the brand stroke the brand colour the button theme uses.
 */
@Composable
fun HawkinsThemeDefaults.loader(): HawkinsTheme.Loader {
    val scheme = if (LocalHawkinsColorMode.current == ColorMode.Dark) darkColorScheme() else lightColorScheme()
    return HawkinsTheme.Loader(HawkinsTheme.Loader.Colors(surfaceAndroid = scheme.onSurface, surfaceAndroidBrand = scheme.error))
}

/**
 * The default divider theme. The first commit holds none of the divider's tokens (border high/low,
 * foreground, border width, space between, divider text), so the lines take the colour scheme's
 * outline colours (high emphasis the stronger one) and the text its muted content colour, with plain
 * sizes.
 */
@Composable
fun HawkinsThemeDefaults.dividerTheme(): HawkinsTheme.Divider {
    val scheme = if (LocalHawkinsColorMode.current == ColorMode.Dark) darkColorScheme() else lightColorScheme()
    return HawkinsTheme.Divider(
        HawkinsTheme.Divider.Colors(borderHigh = scheme.outline, borderLow = scheme.outlineVariant, foreground = scheme.onSurfaceVariant),
        HawkinsTheme.Divider.Dimensions(borderWidth = 1.dp, spaceBetween = 8.dp),
        HawkinsTheme.Divider.Typographies(TextStyle(fontSize = 12.sp, lineHeight = 18.sp)),
    )
}

/** The text link theme: its colours and styles from the text link tokens ([textLink]). */
@Composable
@ReadOnlyComposable
fun HawkinsThemeDefaults.textLinkTokens(): HawkinsTheme.TextLink = textLink(this)
