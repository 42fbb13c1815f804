package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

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
