/*
 * Assembles the colour, size and text-style values for a pin code input into one
 * HawkinsTheme.InputPinCode value, with every field defaulting to a Token converted into a Compose
 * type through toColor, toDp or toTextStyle. inputPinCode uses inputPinCodeColors() as the default
 * for its colors argument. To change one colour, a caller builds a Colors value with
 * inputPinCodeColors and passes it in, rather than restating all the tokens. Both functions are
 * composable extensions on HawkinsThemeDefaults, so they can only be called during composition.
 * They read tokens but keep no state between calls.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeBorder
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeBorderDisabled
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeBorderError
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeBorderFocused
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeBorderSuccess
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeBorderWarning
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeForeground
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeForegroundDescription
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeForegroundDisabled
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeForegroundLabel
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeForegroundMessageError
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeForegroundMessageSuccess
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeForegroundMessageWarning
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeSurface
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeSurfaceDisabled
import com.netflix.hawkins.consumer.tokens.color.inputPinCodeSurfaceRipple
import com.netflix.hawkins.consumer.tokens.size.inputPinCodeBorderRadius
import com.netflix.hawkins.consumer.tokens.size.inputPinCodeBorderWidth
import com.netflix.hawkins.consumer.tokens.size.inputPinCodeSpaceBetweenItems
import com.netflix.hawkins.consumer.tokens.size.inputPinCodeSpaceDescriptionTop
import com.netflix.hawkins.consumer.tokens.size.inputPinCodeSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.size.inputPinCodeSpaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.size.inputPinCodeSpaceValidationIconVertical
import com.netflix.hawkins.consumer.tokens.size.inputPinCodeSpaceValidationTop
import com.netflix.hawkins.consumer.tokens.size.inputPinCodeSpaceVertical
import com.netflix.hawkins.consumer.tokens.size.inputPinCodeSpaceVerticalSmall
import com.netflix.hawkins.consumer.tokens.typography.inputPinCodeText
import com.netflix.hawkins.consumer.tokens.typography.inputPinCodeTextMessage
import com.netflix.hawkins.consumer.tokens.typography.inputPinCodeTextSmall

// Input pin code tokens, each part defaulting to the theme's token values.
@Composable
internal fun HawkinsThemeDefaults.inputPinCode(
    colors: HawkinsTheme.InputPinCode.Colors = inputPinCodeColors(),
    dimensions: HawkinsTheme.InputPinCode.Dimensions =
        HawkinsTheme.InputPinCode.Dimensions(
            borderRadius = Token.Size.inputPinCodeBorderRadius.toDp(),
            borderWidth = Token.Size.inputPinCodeBorderWidth.toDp(),
            spaceBetweenItems = Token.Size.inputPinCodeSpaceBetweenItems.toDp(),
            spaceDescriptionTop = Token.Size.inputPinCodeSpaceDescriptionTop.toDp(),
            spaceHorizontal = Token.Size.inputPinCodeSpaceHorizontal.toDp(),
            spaceHorizontalSmall = Token.Size.inputPinCodeSpaceHorizontalSmall.toDp(),
            spaceValidationIconVertical = Token.Size.inputPinCodeSpaceValidationIconVertical.toDp(),
            spaceValidationTop = Token.Size.inputPinCodeSpaceValidationTop.toDp(),
            spaceVertical = Token.Size.inputPinCodeSpaceVertical.toDp(),
            spaceVerticalSmall = Token.Size.inputPinCodeSpaceVerticalSmall.toDp(),
        ),
    typographies: HawkinsTheme.InputPinCode.Typographies =
        HawkinsTheme.InputPinCode.Typographies(
            text = Token.Typography.inputPinCodeText.toTextStyle(),
            textMessage = Token.Typography.inputPinCodeTextMessage.toTextStyle(),
            textSmall = Token.Typography.inputPinCodeTextSmall.toTextStyle(),
        ),
): HawkinsTheme.InputPinCode =
    HawkinsTheme.InputPinCode(
        colors = colors,
        dimensions = dimensions,
        typographies = typographies,
    )

/**
 * Takes sixteen Color parameters, each defaulting to the Token.Color of the same name converted
 * with toColor(). It hands them by name to the Colors constructor. Kotlin evaluates a default only
 * when its argument is omitted, so an overridden colour never reads its token. Named arguments on
 * both sides keep each value in its own slot even if the parameter order changes. For example,
 * inputPinCodeColors(borderError = Color.Red) returns Colors whose borderError is red and whose
 * other fifteen fields come from their tokens.
 */
@Composable
internal fun HawkinsThemeDefaults.inputPinCodeColors(
    border: Color = Token.Color.inputPinCodeBorder.toColor(),
    borderDisabled: Color = Token.Color.inputPinCodeBorderDisabled.toColor(),
    borderError: Color = Token.Color.inputPinCodeBorderError.toColor(),
    borderFocused: Color = Token.Color.inputPinCodeBorderFocused.toColor(),
    borderSuccess: Color = Token.Color.inputPinCodeBorderSuccess.toColor(),
    borderWarning: Color = Token.Color.inputPinCodeBorderWarning.toColor(),
    foreground: Color = Token.Color.inputPinCodeForeground.toColor(),
    foregroundDescription: Color = Token.Color.inputPinCodeForegroundDescription.toColor(),
    foregroundDisabled: Color = Token.Color.inputPinCodeForegroundDisabled.toColor(),
    foregroundLabel: Color = Token.Color.inputPinCodeForegroundLabel.toColor(),
    foregroundMessageError: Color = Token.Color.inputPinCodeForegroundMessageError.toColor(),
    foregroundMessageSuccess: Color = Token.Color.inputPinCodeForegroundMessageSuccess.toColor(),
    foregroundMessageWarning: Color = Token.Color.inputPinCodeForegroundMessageWarning.toColor(),
    surface: Color = Token.Color.inputPinCodeSurface.toColor(),
    surfaceDisabled: Color = Token.Color.inputPinCodeSurfaceDisabled.toColor(),
    surfaceRipple: Color = Token.Color.inputPinCodeSurfaceRipple.toColor(),
): HawkinsTheme.InputPinCode.Colors =
    HawkinsTheme.InputPinCode.Colors(
        border = border,
        borderDisabled = borderDisabled,
        borderError = borderError,
        borderFocused = borderFocused,
        borderSuccess = borderSuccess,
        borderWarning = borderWarning,
        foreground = foreground,
        foregroundDescription = foregroundDescription,
        foregroundDisabled = foregroundDisabled,
        foregroundLabel = foregroundLabel,
        foregroundMessageError = foregroundMessageError,
        foregroundMessageSuccess = foregroundMessageSuccess,
        foregroundMessageWarning = foregroundMessageWarning,
        surface = surface,
        surfaceDisabled = surfaceDisabled,
        surfaceRipple = surfaceRipple,
    )
