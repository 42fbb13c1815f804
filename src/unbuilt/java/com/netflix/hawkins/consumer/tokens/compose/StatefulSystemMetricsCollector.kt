/*
 * Builds the theme's phone-number input group. It reads seventeen color tokens, fifteen dimension
 * tokens and four typography tokens, converts each one to its Compose type, and returns them
 * bundled in a single HawkinsTheme.InputPhoneNumber. Each token is read through an accessor called
 * on the matching Token companion, then turned into a Color, Dp or TextStyle. The three groups are
 * built independently, in any order, and are joined only in the final constructor call. Because
 * the function is marked ReadOnlyComposable, it must be called from composition and emits no UI.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberBorder
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberBorderDisabled
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberBorderError
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberBorderFocused
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberBorderSuccess
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberBorderWarning
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberForegroundDescription
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberForegroundFilled
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberForegroundFilledDisabled
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberForegroundLabel
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberForegroundLabelDisabled
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberForegroundMessageError
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberForegroundMessageSuccess
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberForegroundMessageWarning
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberSurface
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberSurfaceDisabled
import com.netflix.hawkins.consumer.tokens.color.inputPhoneNumberSurfaceRipple
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberBorderRadius
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberBorderWidth
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberSpaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberSpaceBetweenRegion
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberSpaceBetweenValidationIconMessage
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberSpaceDescriptionTop
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberSpaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberSpaceTopLabelFilled
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberSpaceValidationIconVertical
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberSpaceValidationTop
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberSpaceVertical
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberSpaceVerticalFilled
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberSpaceVerticalFilledSmall
import com.netflix.hawkins.consumer.tokens.dimension.inputPhoneNumberSpaceVerticalSmall
import com.netflix.hawkins.consumer.tokens.typography.inputPhoneNumberTextFilled
import com.netflix.hawkins.consumer.tokens.typography.inputPhoneNumberTextLabel
import com.netflix.hawkins.consumer.tokens.typography.inputPhoneNumberTextLabelFilled
import com.netflix.hawkins.consumer.tokens.typography.inputPhoneNumberTextMessage

/**
 * Resolves the input phone number colors, dimensions and typographies from the theme tokens.
 */
@Composable
@ReadOnlyComposable
internal fun inputPhoneNumber(defaults: HawkinsThemeDefaults): HawkinsTheme.InputPhoneNumber {
    // There are seventeen positional arguments, so their order must match the Colors constructor
    // exactly. Six border colors come first: default, disabled, error, focused, success and
    // warning. Eight foreground colors follow: description, filled, filled disabled, label, label
    // disabled, and the error, success and warning messages. Three surface colors come last:
    // default, disabled and ripple. Adding a token means adding it here in the same position as
    // its constructor parameter.
    val colors = HawkinsTheme.InputPhoneNumber.Colors(
        Token.Color.Companion.inputPhoneNumberBorder().toColor(),
        Token.Color.Companion.inputPhoneNumberBorderDisabled().toColor(),
        Token.Color.Companion.inputPhoneNumberBorderError().toColor(),
        Token.Color.Companion.inputPhoneNumberBorderFocused().toColor(),
        Token.Color.Companion.inputPhoneNumberBorderSuccess().toColor(),
        Token.Color.Companion.inputPhoneNumberBorderWarning().toColor(),
        Token.Color.Companion.inputPhoneNumberForegroundDescription().toColor(),
        Token.Color.Companion.inputPhoneNumberForegroundFilled().toColor(),
        Token.Color.Companion.inputPhoneNumberForegroundFilledDisabled().toColor(),
        Token.Color.Companion.inputPhoneNumberForegroundLabel().toColor(),
        Token.Color.Companion.inputPhoneNumberForegroundLabelDisabled().toColor(),
        Token.Color.Companion.inputPhoneNumberForegroundMessageError().toColor(),
        Token.Color.Companion.inputPhoneNumberForegroundMessageSuccess().toColor(),
        Token.Color.Companion.inputPhoneNumberForegroundMessageWarning().toColor(),
        Token.Color.Companion.inputPhoneNumberSurface().toColor(),
        Token.Color.Companion.inputPhoneNumberSurfaceDisabled().toColor(),
        Token.Color.Companion.inputPhoneNumberSurfaceRipple().toColor()
    )

    // There are fifteen spacing and shape values, each converted with toDp. They are again passed
    // by position: border radius and width first, then the gaps between elements, then the
    // horizontal and vertical paddings, with each small variant placed right after its regular
    // one. Reordering two entries of the same type still compiles but swaps the two measurements.
    val dimensions = HawkinsTheme.InputPhoneNumber.Dimensions(
        Token.Dimension.Companion.inputPhoneNumberBorderRadius().toDp(),
        Token.Dimension.Companion.inputPhoneNumberBorderWidth().toDp(),
        Token.Dimension.Companion.inputPhoneNumberSpaceBetweenIconText().toDp(),
        Token.Dimension.Companion.inputPhoneNumberSpaceBetweenRegion().toDp(),
        Token.Dimension.Companion.inputPhoneNumberSpaceBetweenValidationIconMessage().toDp(),
        Token.Dimension.Companion.inputPhoneNumberSpaceDescriptionTop().toDp(),
        Token.Dimension.Companion.inputPhoneNumberSpaceHorizontal().toDp(),
        Token.Dimension.Companion.inputPhoneNumberSpaceHorizontalSmall().toDp(),
        Token.Dimension.Companion.inputPhoneNumberSpaceTopLabelFilled().toDp(),
        Token.Dimension.Companion.inputPhoneNumberSpaceValidationIconVertical().toDp(),
        Token.Dimension.Companion.inputPhoneNumberSpaceValidationTop().toDp(),
        Token.Dimension.Companion.inputPhoneNumberSpaceVertical().toDp(),
        Token.Dimension.Companion.inputPhoneNumberSpaceVerticalFilled().toDp(),
        Token.Dimension.Companion.inputPhoneNumberSpaceVerticalFilledSmall().toDp(),
        Token.Dimension.Companion.inputPhoneNumberSpaceVerticalSmall().toDp()
    )

    // There are four text styles, in constructor order: filled text, label, filled label and
    // validation message. Each one is resolved with toTextStyle.
    val typography = HawkinsTheme.InputPhoneNumber.Typographies(
        Token.Typography.Companion.inputPhoneNumberTextFilled().toTextStyle(),
        Token.Typography.Companion.inputPhoneNumberTextLabel().toTextStyle(),
        Token.Typography.Companion.inputPhoneNumberTextLabelFilled().toTextStyle(),
        Token.Typography.Companion.inputPhoneNumberTextMessage().toTextStyle()
    )

    // The result is a new InputPhoneNumber on every call, taking colors, dimensions and typography
    // in that positional order. Nothing is memoized here, so callers that need a stable instance
    // must hold on to it themselves.
    return HawkinsTheme.InputPhoneNumber(
        colors,
        dimensions,
        typography
    )
}
