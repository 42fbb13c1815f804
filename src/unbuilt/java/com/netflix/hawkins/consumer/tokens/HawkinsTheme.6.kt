package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The nested classes are not inner, so they hold no reference to an enum constant. Any token set
 * can be built without choosing Base, Eclipse or Debug.
 */
enum class HawkinsTheme {
  Base,
  Eclipse,
  Debug;

  /**
   * As data classes, two token sets with equal fields compare equal, and copy() can override
   * single tokens. Constructor order sets componentN order, so inserting a parameter breaks
   * positional callers and destructuring.
   */
  data class InputPinCode(
    val colors: Colors,
    val dimensions: Dimensions,
    val typographies: Typographies
  ) {
    data class Colors(
      val border: Color,
      val borderDisabled: Color,
      val borderError: Color,
      val borderFocused: Color,
      val borderSuccess: Color,
      val borderWarning: Color,
      val foreground: Color,
      val foregroundDescription: Color,
      val foregroundDisabled: Color,
      val foregroundLabel: Color,
      val foregroundMessageError: Color,
      val foregroundMessageSuccess: Color,
      val foregroundMessageWarning: Color,
      val surface: Color,
      val surfaceDisabled: Color,
      val surfaceRipple: Color
    )

    data class Dimensions(
      val borderRadius: Dp,
      val borderWidth: Dp,
      val spaceBetweenItems: Dp,
      val spaceDescriptionTop: Dp,
      val spaceHorizontal: Dp,
      val spaceHorizontalSmall: Dp,
      val spaceValidationIconVertical: Dp,
      val spaceValidationTop: Dp,
      val spaceVertical: Dp,
      val spaceVerticalSmall: Dp
    )

    data class Typographies(
      val text: TextStyle,
      val textMessage: TextStyle,
      val textSmall: TextStyle
    )
  }

  data class HawkinsInputText(
    val colors: Colors,
    val dimensions: Dimensions,
    val typographies: Typographies
  ) {
    /**
     * This is a different type from InputPinCode.Colors despite the shared name. It adds
     * foregroundLabelDisabled, foregroundPlaceholder and foregroundLabelFloated, so one cannot be
     * passed where the other is expected.
     */
    data class Colors(
      val border: Color,
      val borderDisabled: Color,
      val borderError: Color,
      val borderFocused: Color,
      val borderSuccess: Color,
      val borderWarning: Color,
      val foreground: Color,
      val foregroundDescription: Color,
      val foregroundDisabled: Color,
      val foregroundLabel: Color,
      val foregroundLabelDisabled: Color,
      val foregroundMessageError: Color,
      val foregroundMessageSuccess: Color,
      val foregroundMessageWarning: Color,
      val foregroundPlaceholder: Color,
      val foregroundLabelFloated: Color,
      val surface: Color,
      val surfaceDisabled: Color,
      val surfaceRipple: Color
    )

    data class Dimensions(
      val actionSpacing: Dp,
      val borderRadius: Dp,
      val borderWidth: Dp,
      val spaceBetweenItems: Dp,
      val spaceDescriptionTop: Dp,
      val spaceHorizontal: Dp,
      val spaceValidationIconVertical: Dp,
      val spaceValidationTop: Dp,
      val spaceVertical: Dp,
      val spaceVerticalLarge: Dp,
      val spaceVerticalSmall: Dp,
      val spaceVerticalSmallM: Dp
    )

    data class Typographies(
      val text: TextStyle,
      val textFloatingLabel: TextStyle,
      val textLabel: TextStyle,
      val textMessage: TextStyle,
      val textSmall: TextStyle
    )
  }
}
