package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The entries carry no data; the nested classes below hold token values and never refer to the
 * entries.
 */
enum class HawkinsTheme {
  Base,
  Eclipse,
  Debug,
  /**
   * Kotlin needs this semicolon when members follow the entries in an enum body; removing it
   * breaks compilation.
   */
  ;

  /**
   * Equality is structural over the three groups, so distinct instances built from equal tokens
   * compare equal and can share a key in hashed collections.
   */
  class ActionListItem(
    val colors: Colors,
    val dimensions: Dimensions,
    val typographies: Typographies,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionListItem) return false

      if (this.colors != other.colors) return false
      if (this.dimensions != other.dimensions) return false
      if (this.typographies != other.typographies) return false

      return true
    }

    /**
     * This must use the same fields as equals. With three fields the result is 961 * colors + 31 *
     * dimensions + typographies, wrapping on Int overflow. Reordering the fields changes the value
     * but keeps it consistent with equals.
     */
    override fun hashCode(): Int {
      var result = this.colors.hashCode()
      result = 31 * result + this.dimensions.hashCode()
      result = 31 * result + this.typographies.hashCode()
      return result
    }

    override fun toString(): String =
      "ActionListItem(colors=${this.colors}, dimensions=${this.dimensions}, typographies=${this.typographies})"

    /**
     * The private tokens can't be read from outside, yet they still count in equals, hashCode and
     * toString. So two Colors that differ only in surfacePressed are unequal.
     */
    class Colors(
      val foreground: Color,
      val foregroundDescription: Color,
      val foregroundDisabled: Color,
      private val foregroundIcon: Color,
      val foregroundMessageError: Color,
      val surface: Color,
      private val surfaceDisabled: Color,
      private val surfacePressed: Color,
      val surfacePressedRipple: Color,
    ) {
      /**
       * A field added to the constructor must also be added here, in hashCode and in toString.
       * Otherwise instances that print the same may compare unequal, or equal instances may hash
       * apart.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Colors) return false

        if (this.foreground != other.foreground) return false
        if (this.foregroundDescription != other.foregroundDescription)
          return false
        if (this.foregroundDisabled != other.foregroundDisabled) return false
        if (this.foregroundIcon != other.foregroundIcon) return false
        if (this.foregroundMessageError != other.foregroundMessageError)
          return false
        if (this.surface != other.surface) return false
        if (this.surfaceDisabled != other.surfaceDisabled) return false
        if (this.surfacePressed != other.surfacePressed) return false
        if (this.surfacePressedRipple != other.surfacePressedRipple)
          return false

        return true
      }

      override fun hashCode(): Int {
        var result = this.foreground.hashCode()
        result = 31 * result + this.foregroundDescription.hashCode()
        result = 31 * result + this.foregroundDisabled.hashCode()
        result = 31 * result + this.foregroundIcon.hashCode()
        result = 31 * result + this.foregroundMessageError.hashCode()
        result = 31 * result + this.surface.hashCode()
        result = 31 * result + this.surfaceDisabled.hashCode()
        result = 31 * result + this.surfacePressed.hashCode()
        result = 31 * result + this.surfacePressedRipple.hashCode()
        return result
      }

      override fun toString(): String {
        return "Colors(" +
          "foreground=${this.foreground}, " +
          "foregroundDescription=${this.foregroundDescription}, " +
          "foregroundDisabled=${this.foregroundDisabled}, " +
          "foregroundIcon=${this.foregroundIcon}, " +
          "foregroundMessageError=${this.foregroundMessageError}, " +
          "surface=${this.surface}, " +
          "surfaceDisabled=${this.surfaceDisabled}, " +
          "surfacePressed=${this.surfacePressed}, " +
          "surfacePressedRipple=${this.surfacePressedRipple}" +
          ")"
      }
    }

    /**
     * As in Colors, the private borderRadiusSurface and space still take part in equality, hashing
     * and toString.
     */
    class Dimensions(
      val borderRadius: Dp,
      private val borderRadiusSurface: Dp,
      private val space: Dp,
      val spaceBetween: Dp,
      val spaceBetweenText: Dp,
      val spaceBetweenValidationIconMessage: Dp,
      val spaceHorizontal: Dp,
      val spaceValidationIconVertical: Dp,
      val spaceVerticalMedium: Dp,
      val spaceVerticalSmall: Dp,
    ) {
      /**
       * The multi-line conditions below are the same single-field checks, only wrapped for length.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dimensions) return false

        if (this.borderRadius != other.borderRadius) return false
        if (this.borderRadiusSurface != other.borderRadiusSurface) return false
        if (this.space != other.space) return false
        if (this.spaceBetween != other.spaceBetween) return false
        if (this.spaceBetweenText != other.spaceBetweenText) return false
        if (
          this.spaceBetweenValidationIconMessage !=
            other.spaceBetweenValidationIconMessage
        )
          return false
        if (this.spaceHorizontal != other.spaceHorizontal) return false
        if (
          this.spaceValidationIconVertical != other.spaceValidationIconVertical
        )
          return false
        if (this.spaceVerticalMedium != other.spaceVerticalMedium) return false
        if (this.spaceVerticalSmall != other.spaceVerticalSmall) return false

        return true
      }

      override fun hashCode(): Int {
        var result = this.borderRadius.hashCode()
        result = 31 * result + this.borderRadiusSurface.hashCode()
        result = 31 * result + this.space.hashCode()
        result = 31 * result + this.spaceBetween.hashCode()
        result = 31 * result + this.spaceBetweenText.hashCode()
        result = 31 * result + this.spaceBetweenValidationIconMessage.hashCode()
        result = 31 * result + this.spaceHorizontal.hashCode()
        result = 31 * result + this.spaceValidationIconVertical.hashCode()
        result = 31 * result + this.spaceVerticalMedium.hashCode()
        result = 31 * result + this.spaceVerticalSmall.hashCode()
        return result
      }

      override fun toString(): String {
        return "Dimensions(" +
          "borderRadius=${this.borderRadius}, " +
          "borderRadiusSurface=${this.borderRadiusSurface}, " +
          "space=${this.space}, " +
          "spaceBetween=${this.spaceBetween}, " +
          "spaceBetweenText=${this.spaceBetweenText}, " +
          "spaceBetweenValidationIconMessage=${this.spaceBetweenValidationIconMessage}, " +
          "spaceHorizontal=${this.spaceHorizontal}, " +
          "spaceValidationIconVertical=${this.spaceValidationIconVertical}, " +
          "spaceVerticalMedium=${this.spaceVerticalMedium}, " +
          "spaceVerticalSmall=${this.spaceVerticalSmall}" +
          ")"
      }
    }

    /**
     * Each TextStyle is compared with its own equals, so any differing style attribute makes two
     * Typographies unequal.
     */
    class Typographies(
      val textDescription: TextStyle,
      val textLabelMedium: TextStyle,
      val textLabelSmall: TextStyle,
      val textValidation: TextStyle,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typographies) return false

        if (this.textDescription != other.textDescription) return false
        if (this.textLabelMedium != other.textLabelMedium) return false
        if (this.textLabelSmall != other.textLabelSmall) return false
        if (this.textValidation != other.textValidation) return false

        return true
      }

      override fun hashCode(): Int {
        var result = this.textDescription.hashCode()
        result = 31 * result + this.textLabelMedium.hashCode()
        result = 31 * result + this.textLabelSmall.hashCode()
        result = 31 * result + this.textValidation.hashCode()
        return result
      }

      override fun toString(): String {
        return "Typographies(" +
          "textDescription=${this.textDescription}, " +
          "textLabelMedium=${this.textLabelMedium}, " +
          "textLabelSmall=${this.textLabelSmall}, " +
          "textValidation=${this.textValidation}" +
          ")"
      }
    }
  }

  /**
   * The three parts are compared with their own equals. Equality here is therefore only as
   * structural as those types make it.
   */
  class ButtonStyle(
    val colors: ButtonColors,
    val dimensions: ButtonDimensions,
    val typographies: ButtonTypographies,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ButtonStyle) return false

      if (this.colors != other.colors) return false
      if (this.dimensions != other.dimensions) return false
      if (this.typographies != other.typographies) return false

      return true
    }

    /**
     * The same 31-multiplier chain as ActionListItem: 961 * colors + 31 * dimensions +
     * typographies.
     */
    override fun hashCode(): Int {
      var result = this.colors.hashCode()
      result = 31 * result + this.dimensions.hashCode()
      result = 31 * result + this.typographies.hashCode()
      return result
    }

    override fun toString(): String =
      "Button(colors=${this.colors}, dimensions=${this.dimensions}, typographies=${this.typographies})"
  }
}
