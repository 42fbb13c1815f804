/*
 * Assembles the input component's theme by reading every input color, dimension and typography
 * token for the current composition and packing them into one HawkinsTheme.Input value. Colors and
 * dimensions come from resolveColor and resolveDimension, while text styles go through textStyle,
 * which checks LocalTypographyOverrides before building a style from the token's Base values.
 * Because it reads composition locals, it must be called from a composable, and the result
 * reflects the overrides, theme and locale in effect at that point.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.colors.border
import com.netflix.hawkins.consumer.tokens.colors.borderDisabled
import com.netflix.hawkins.consumer.tokens.colors.borderError
import com.netflix.hawkins.consumer.tokens.colors.borderFocused
import com.netflix.hawkins.consumer.tokens.colors.borderSuccess
import com.netflix.hawkins.consumer.tokens.colors.borderWarning
import com.netflix.hawkins.consumer.tokens.colors.foregroundDescription
import com.netflix.hawkins.consumer.tokens.colors.foregroundFilled
import com.netflix.hawkins.consumer.tokens.colors.foregroundFilledDisabled
import com.netflix.hawkins.consumer.tokens.colors.foregroundLabel
import com.netflix.hawkins.consumer.tokens.colors.foregroundLabelDisabled
import com.netflix.hawkins.consumer.tokens.colors.foregroundMessageChecking
import com.netflix.hawkins.consumer.tokens.colors.foregroundMessageError
import com.netflix.hawkins.consumer.tokens.colors.foregroundMessageSuccess
import com.netflix.hawkins.consumer.tokens.colors.foregroundMessageWarning
import com.netflix.hawkins.consumer.tokens.colors.surface
import com.netflix.hawkins.consumer.tokens.colors.surfaceDisabled
import com.netflix.hawkins.consumer.tokens.colors.surfaceRipple
import com.netflix.hawkins.consumer.tokens.dimensions.borderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.borderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.spaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimensions.spaceBetweenValidationIconMessage
import com.netflix.hawkins.consumer.tokens.dimensions.spaceDescriptionTop
import com.netflix.hawkins.consumer.tokens.dimensions.spaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.spaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.dimensions.spaceValidationIconVertical
import com.netflix.hawkins.consumer.tokens.dimensions.spaceValidationTop
import com.netflix.hawkins.consumer.tokens.dimensions.spaceVertical
import com.netflix.hawkins.consumer.tokens.dimensions.spaceVerticalFilled
import com.netflix.hawkins.consumer.tokens.dimensions.spaceVerticalFilledSmall
import com.netflix.hawkins.consumer.tokens.dimensions.spaceVerticalSmall
import com.netflix.hawkins.consumer.tokens.typographies.textFilled
import com.netflix.hawkins.consumer.tokens.typographies.textLabel
import com.netflix.hawkins.consumer.tokens.typographies.textLabelFilled
import com.netflix.hawkins.consumer.tokens.typographies.textMessage

/**
 * Builds the input component's theme values: colors, dimensions and text styles.
 */
@Composable
fun input(
    defaults: HawkinsThemeDefaults
): HawkinsTheme.Input {
    // All 18 color tokens are passed by position, not by name, so this order must follow the
    // parameter order of HawkinsTheme.Input.Colors. Moving one line would hand a color to the
    // wrong slot, for example borderError rendered as the focused border.
    val color = HawkinsTheme.Input.Colors(
        resolveColor(Token.Color.Input.border),
        resolveColor(Token.Color.Input.borderDisabled),
        resolveColor(Token.Color.Input.borderError),
        resolveColor(Token.Color.Input.borderFocused),
        resolveColor(Token.Color.Input.borderSuccess),
        resolveColor(Token.Color.Input.borderWarning),
        resolveColor(Token.Color.Input.foregroundDescription),
        resolveColor(Token.Color.Input.foregroundFilled),
        resolveColor(Token.Color.Input.foregroundFilledDisabled),
        resolveColor(Token.Color.Input.foregroundLabel),
        resolveColor(Token.Color.Input.foregroundLabelDisabled),
        resolveColor(Token.Color.Input.foregroundMessageChecking),
        resolveColor(Token.Color.Input.foregroundMessageError),
        resolveColor(Token.Color.Input.foregroundMessageSuccess),
        resolveColor(Token.Color.Input.foregroundMessageWarning),
        resolveColor(Token.Color.Input.surface),
        resolveColor(Token.Color.Input.surfaceDisabled),
        resolveColor(Token.Color.Input.surfaceRipple)
    )

    // The 13 dimension tokens are also positional, so adding or reordering a line here has to
    // match the parameter order of HawkinsTheme.Input.Dimensions.
    val metrics = HawkinsTheme.Input.Dimensions(
        resolveDimension(Token.Dimension.Input.borderRadius),
        resolveDimension(Token.Dimension.Input.borderWidth),
        resolveDimension(Token.Dimension.Input.spaceBetweenIconText),
        resolveDimension(Token.Dimension.Input.spaceBetweenValidationIconMessage),
        resolveDimension(Token.Dimension.Input.spaceDescriptionTop),
        resolveDimension(Token.Dimension.Input.spaceHorizontal),
        resolveDimension(Token.Dimension.Input.spaceHorizontalSmall),
        resolveDimension(Token.Dimension.Input.spaceValidationIconVertical),
        resolveDimension(Token.Dimension.Input.spaceValidationTop),
        resolveDimension(Token.Dimension.Input.spaceVertical),
        resolveDimension(Token.Dimension.Input.spaceVerticalFilled),
        resolveDimension(Token.Dimension.Input.spaceVerticalFilledSmall),
        resolveDimension(Token.Dimension.Input.spaceVerticalSmall)
    )

    // Each textStyle call returns an override style if LocalTypographyOverrides supplies one for
    // that token. Otherwise it builds a style from the token's Base entry and throws
    // IllegalArgumentException if that entry is missing. The font family follows the first
    // configured locale: with language "th", all four styles here use TokenFonts.thaiMetrics, and
    // with "en" they use TokenFonts.fonts.
    val metric = HawkinsTheme.Input.Typographies(
        textStyle(Token.Typography.Input.textFilled),
        textStyle(Token.Typography.Input.textLabel),
        textStyle(Token.Typography.Input.textLabelFilled),
        textStyle(Token.Typography.Input.textMessage)
    )

    // The three groups are positional in the order colors, dimensions, typographies, so this call
    // relies on HawkinsTheme.Input declaring its parameters in that same order.
    return HawkinsTheme.Input(
        color,
        metrics,
        metric
    )
}
