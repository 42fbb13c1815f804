/*
 * Turns the theme of one of three input variants into two flat value holders, one of colors and
 * one of dimensions. A HawkinsTheme input theme is wrapped in the matching subclass, and colors()
 * and dimensions() then read from it. Each of these is a when over the sealed subclasses, so a new
 * subclass must get a branch in both or the when no longer compiles. Most values are copied field
 * by field from the wrapped theme, but a few colors come from shared Token.Color tokens instead.
 * colors() is marked @Composable and can only run inside composition, while dimensions() can run
 * anywhere.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.borderDisabled
import com.netflix.hawkins.consumer.tokens.color.foregroundFilledDisabled
import com.netflix.hawkins.consumer.tokens.color.foregroundLabelDisabled
import com.netflix.hawkins.consumer.tokens.color.foregroundMessageChecking
import com.netflix.hawkins.consumer.tokens.compose.toColor

/**
 * Theme of an input variant, resolved into the colors and dimensions used to draw it.
 */
sealed class InternalHawkinsInputTheme {
    /**
     * Some colors are taken from the shared color tokens instead of the variant's theme.
     */
    @Composable
    fun colors(): InternalInputColors =
        when (this) {
            is Input -> InternalInputColors(
                border = theme.colors.border,
                borderError = theme.colors.borderError,
                borderWarning = theme.colors.borderWarning,
                borderSuccess = theme.colors.borderSuccess,
                borderFocused = theme.colors.borderFocused,
                borderDisabled = theme.colors.borderDisabled,
                foregroundLabel = theme.colors.foregroundLabel,
                foregroundMessageChecking = theme.colors.foregroundMessageChecking,
                foregroundMessageError = theme.colors.foregroundMessageError,
                foregroundMessageWarning = theme.colors.foregroundMessageWarning,
                foregroundMessageSuccess = theme.colors.foregroundMessageSuccess,
                foregroundLabelDisabled = theme.colors.foregroundLabelDisabled,
                foregroundFilled = theme.colors.foregroundFilled,
                foregroundFilledDisabled = theme.colors.foregroundFilledDisabled,
                surface = theme.colors.surface
            )

            is InputPhoneNumber -> InternalInputColors(
                    border = theme.colors.border,
                    borderError = theme.colors.borderError,
                    borderWarning = theme.colors.borderWarning,
                    borderSuccess = theme.colors.borderSuccess,
                    borderFocused = theme.colors.borderFocused,
                    borderDisabled = theme.colors.borderDisabled,
                    foregroundLabel = theme.colors.foregroundLabel,
                    foregroundMessageChecking = Token.Color.foregroundMessageChecking.toColor(),
                    foregroundMessageError = theme.colors.foregroundMessageError,
                    foregroundMessageWarning = theme.colors.foregroundMessageWarning,
                    foregroundMessageSuccess = theme.colors.foregroundMessageSuccess,
                    foregroundLabelDisabled = theme.colors.foregroundLabelDisabled,
                    foregroundFilled = theme.colors.foregroundFilled,
                    foregroundFilledDisabled = theme.colors.foregroundFilledDisabled,
                    surface = theme.colors.surface
                )

            is InputTextArea -> InternalInputColors(
                border = theme.colors.border,
                borderError = theme.colors.borderError,
                borderWarning = theme.colors.borderWarning,
                borderSuccess = theme.colors.borderSuccess,
                borderFocused = theme.colors.borderFocused,
                borderDisabled = Token.Color.borderDisabled.toColor(),
                foregroundLabel = theme.colors.foregroundLabel,
                foregroundMessageChecking = theme.colors.foregroundMessageChecking,
                foregroundMessageError = theme.colors.foregroundMessageError,
                foregroundMessageWarning = theme.colors.foregroundMessageWarning,
                foregroundMessageSuccess = theme.colors.foregroundMessageSuccess,
                foregroundLabelDisabled = Token.Color.foregroundLabelDisabled.toColor(),
                foregroundFilled = theme.colors.foregroundFilled,
                foregroundFilledDisabled = Token.Color.foregroundFilledDisabled.toColor(),
                surface = theme.colors.surface
            )
        }

    /**
     * Dimensions left out by a variant stay at their default of 0.dp.
     */
    fun dimensions(): InternalInputDimensions =
        when (this) {
            is Input -> InternalInputDimensions(
                borderRadius = theme.dimensions.borderRadius,
                borderWidth = theme.dimensions.borderWidth,
                spaceValidationTop = theme.dimensions.spaceValidationTop,
                spaceBetweenValidationIconMessage = theme.dimensions.spaceBetweenValidationIconMessage,
                spaceValidationIconVertical = theme.dimensions.spaceValidationIconVertical,
                spaceBetweenIconText = theme.dimensions.spaceBetweenIconText,
                spaceVertical = theme.dimensions.spaceVertical,
                spaceHorizontal = theme.dimensions.spaceHorizontal,
                spaceVerticalFilled = theme.dimensions.spaceVerticalFilled,
                spaceVerticalSmall = theme.dimensions.spaceVerticalSmall,
                spaceHorizontalSmall = theme.dimensions.spaceHorizontalSmall,
                spaceVerticalFilledSmall = theme.dimensions.spaceVerticalFilledSmall,
            )

            is InputPhoneNumber -> InternalInputDimensions(
                borderRadius = theme.dimensions.borderRadius,
                borderWidth = theme.dimensions.borderWidth,
                spaceValidationTop = theme.dimensions.spaceValidationTop,
                spaceBetweenValidationIconMessage = theme.dimensions.spaceBetweenValidationIconMessage,
                spaceValidationIconVertical = theme.dimensions.spaceValidationIconVertical,
                spaceBetweenIconText = theme.dimensions.spaceBetweenIconText,
                spaceVertical = theme.dimensions.spaceVertical,
                spaceHorizontal = theme.dimensions.spaceHorizontal,
                spaceVerticalFilled = theme.dimensions.spaceVerticalFilled,
                spaceVerticalSmall = theme.dimensions.spaceVerticalSmall,
                spaceHorizontalSmall = theme.dimensions.spaceHorizontalSmall,
                spaceVerticalFilledSmall = theme.dimensions.spaceVerticalFilledSmall,
                spaceBetweenRegion = theme.dimensions.spaceBetweenRegion,
            )

            is InputTextArea -> InternalInputDimensions(
                borderRadius = theme.dimensions.borderRadius,
                borderWidth = theme.dimensions.borderWidth,
                spaceValidationTop = theme.dimensions.spaceValidationTop,
                spaceBetweenValidationIconMessage = theme.dimensions.spaceBetweenValidationIconMessage,
                spaceValidationIconVertical = theme.dimensions.spaceValidationIconVertical,
                spaceBetweenIconText = theme.dimensions.spaceBetweenIconText,
                spaceVertical = theme.dimensions.spaceVertical,
                spaceHorizontal = theme.dimensions.spaceHorizontal,
                spaceVerticalFilled = theme.dimensions.spaceVerticalFilled,
            )
        }

    /**
     * Wraps the plain input theme. colors() copies all fifteen colors from it, and dimensions()
     * copies twelve of the thirteen dimensions, leaving spaceBetweenRegion unset. As a data class,
     * two wrappers compare equal whenever their wrapped themes compare equal, so the wrapper adds
     * no identity of its own.
     */
    data class Input(val theme: HawkinsTheme.Input) : InternalHawkinsInputTheme()

    /**
     * Wraps the phone number theme, and is the only subclass whose dimensions() passes all
     * thirteen values, spaceBetweenRegion included. Its foregroundMessageChecking comes from the
     * shared Token.Color.foregroundMessageChecking token, not from the wrapped theme, so changing
     * that color in this theme does not change what colors() returns; every other value is copied
     * from the theme.
     */
    data class InputPhoneNumber(val theme: HawkinsTheme.InputPhoneNumber) : InternalHawkinsInputTheme()

    /**
     * Wraps the text area theme. In colors(), borderDisabled, foregroundLabelDisabled and
     * foregroundFilledDisabled come from shared Token.Color tokens rather than the wrapped theme,
     * while the other twelve colors are copied from it. In dimensions(), only nine values are
     * passed; spaceVerticalSmall, spaceHorizontalSmall, spaceVerticalFilledSmall and
     * spaceBetweenRegion are left out.
     */
    data class InputTextArea(val theme: HawkinsTheme.InputTextArea) : InternalHawkinsInputTheme()

    /**
     * Fifteen colors: six for borders, eight for the foreground of the label, the messages and the
     * filled text, and one for the surface. No field has a default, so each of the three branches
     * of colors() must pass all fifteen, and a new field has to be added to every branch before
     * the code compiles again.
     */
    data class InternalInputColors(
        val border: Color,
        val borderError: Color,
        val borderWarning: Color,
        val borderSuccess: Color,
        val borderFocused: Color,
        val borderDisabled: Color,
        val foregroundLabel: Color,
        val foregroundMessageChecking: Color,
        val foregroundMessageError: Color,
        val foregroundMessageWarning: Color,
        val foregroundMessageSuccess: Color,
        val foregroundLabelDisabled: Color,
        val foregroundFilled: Color,
        val foregroundFilledDisabled: Color,
        val surface: Color
    )

    /**
     * Corner radius, border width and spacing for an input. The first nine fields have no default,
     * and every branch of dimensions() passes them; the last four are optional. Counting what each
     * branch passes, Input gives twelve of the thirteen, InputPhoneNumber all thirteen, and
     * InputTextArea nine. An omitted field and an explicit zero both read as 0.dp, so code reading
     * these values cannot tell them apart.
     */
    data class InternalInputDimensions(
        val borderRadius: Dp,
        val borderWidth: Dp,
        val spaceValidationTop: Dp,
        val spaceBetweenValidationIconMessage: Dp,
        val spaceValidationIconVertical: Dp,
        val spaceBetweenIconText: Dp,
        val spaceVertical: Dp,
        val spaceHorizontal: Dp,
        val spaceVerticalFilled: Dp,
        val spaceVerticalSmall: Dp = 0.dp,
        val spaceHorizontalSmall: Dp = 0.dp,
        val spaceVerticalFilledSmall: Dp = 0.dp,
        val spaceBetweenRegion: Dp = 0.dp,
    )
}
