package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import java.util.Locale

/**
 * Resolves the [TextStyle] of a typography token.
 *
 * A style supplied through [LocalTypographyOverrides] takes precedence. Otherwise the token's
 * base values are used together with the Netflix Sans family matching the current locale.
 */
@Composable
@ReadOnlyComposable
fun textStyle(
    typography: Token.Typography
): TextStyle {
    // An override is returned unchanged, so neither the Base values nor the locale-based font
    // choice below are applied to it. Null means no override provider or no entry for this token.
    val override = LocalTypographyOverrides.current?.textStyleFor(typography)
    if (override != null) {
        return override
    }
    val theme = LocalHawkinsTheme.current
    // Values always come from the Base theme, whatever the current theme. A token with no Base
    // entry throws here.
    val values = typography.styles()[HawkinsTheme.Base]
        ?: throw IllegalArgumentException("Could not find $theme typography values")

    // The family name is not used on Android; the family is picked by locale below.
    val fontFamilyName = typography.fontFamily()

    val fontSize = values.fontSize.sp
    val fontWeight = FontWeight(values.fontWeight)

    // Only the first configured locale picks the fonts. Locale.getDefault() is used when the
    // resources, configuration or locale list are null.
    val locale = LocalContext.current.resources?.configuration?.locales?.get(0)
        ?: Locale.getDefault()
    // Arabic and Thai need their own Netflix Sans font sets.
    val fonts = when (locale.language) {
        "ar" -> TokenFonts.arabicMetrics
        "th" -> TokenFonts.thaiMetrics
        else -> TokenFonts.fonts
    }
    val fontFamily = FontFamily(fonts)

    // With font padding off and centered, untrimmed line height, the extra space is split evenly.
    // For example, fontSize 16 with lineHeight 24 puts about 4sp above and 4sp below each line,
    // including the first and last lines.
    return TextStyle(
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = values.lineHeight.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ).merge(
        ParagraphStyle(
            lineHeight = values.lineHeight.sp,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            )
        )
    )
}

/** [textStyle] under the name components and screens call it by. */
@Composable
fun tokenTextStyle(typography: Token.Typography): TextStyle = textStyle(typography)
