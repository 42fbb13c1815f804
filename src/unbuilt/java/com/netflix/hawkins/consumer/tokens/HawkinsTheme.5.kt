package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Only the constants Base, Eclipse and Debug are listed. The nested token classes are not inner
 * classes, so their instances hold no reference to any of these constants.
 */
public enum class HawkinsTheme {
  Base,
  Eclipse,
  Debug,
  /**
   * Kotlin requires this semicolon because members follow the constant list. Removing it fails to
   * compile.
   */
  ;

  /**
   * Chip tokens: colors, dimensions and typographies.
   */
  public class Chip(
    public val colors: Colors,
    public val dimensions: Dimensions,
    public val typographies: Typographies,
  ) {
    /**
     * These are plain classes, not data classes, so they get no generated equals, hashCode,
     * toString, copy or componentN. A new constructor property must be added here, in hashCode and
     * in toString. If it is left out here, two chips that differ only in that property compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Inside Chip, Colors, Dimensions and Typographies mean Chip's own nested classes. A
      // Divider.Colors with the same values is therefore never equal to a Chip.Colors.
      if (other !is Chip) return false
      if (colors != other.colors) return false
      if (dimensions != other.dimensions) return false
      if (typographies != other.typographies) return false

      return true
    }

    /**
     * This hash uses the same three properties as equals, so equal chips always hash alike. Int
     * overflow wraps silently and does no harm. If the nested hashes are a, b and c, the result is
     * 31 * (31 * a + b) + c.
     */
    override fun hashCode(): Int {
      var result = colors.hashCode()
      result = 31 * result + dimensions.hashCode()
      result = 31 * result + typographies.hashCode()
      return result
    }

    /**
     * The properties are printed in constructor order, which keeps the output aligned with the
     * parameter list when reading logs.
     */
    override fun toString(): String {
      return "Chip(" +
        "colors=$colors, " +
        "dimensions=$dimensions, " +
        "typographies=$typographies" +
      ")"
    }

    /**
     * Colors for chips.
     */
    public class Colors(
      public val border: Color,
      public val borderDisabled: Color,
      public val foreground: Color,
      public val foregroundDisabled: Color,
      public val foregroundSelected: Color,
      public val foregroundSelectedDisabled: Color,
      public val surface: Color,
      public val surfaceDisabled: Color,
      public val surfacePressed: Color,
      public val surfaceRipple: Color,
      public val surfaceSelected: Color,
      public val surfaceSelectedDisabled: Color,
      public val surfaceSelectedPressed: Color,
      public val surfaceSelectedRipple: Color,
    ) {
      /**
       * All fourteen colors must match, compared in constructor order. The first mismatch returns
       * false without checking the rest.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Colors) return false
        if (border != other.border) return false
        if (borderDisabled != other.borderDisabled) return false
        if (foreground != other.foreground) return false
        if (foregroundDisabled != other.foregroundDisabled) return false
        if (foregroundSelected != other.foregroundSelected) return false
        if (foregroundSelectedDisabled != other.foregroundSelectedDisabled) return false
        if (surface != other.surface) return false
        if (surfaceDisabled != other.surfaceDisabled) return false
        if (surfacePressed != other.surfacePressed) return false
        if (surfaceRipple != other.surfaceRipple) return false
        if (surfaceSelected != other.surfaceSelected) return false
        if (surfaceSelectedDisabled != other.surfaceSelectedDisabled) return false
        if (surfaceSelectedPressed != other.surfaceSelectedPressed) return false
        if (surfaceSelectedRipple != other.surfaceSelectedRipple) return false

        return true
      }

      /**
       * Every property in equals is folded in here. Changing the order changes the resulting
       * numbers but keeps them consistent with equals.
       */
      override fun hashCode(): Int {
        var result = border.hashCode()
        result = 31 * result + borderDisabled.hashCode()
        result = 31 * result + foreground.hashCode()
        result = 31 * result + foregroundDisabled.hashCode()
        result = 31 * result + foregroundSelected.hashCode()
        result = 31 * result + foregroundSelectedDisabled.hashCode()
        result = 31 * result + surface.hashCode()
        result = 31 * result + surfaceDisabled.hashCode()
        result = 31 * result + surfacePressed.hashCode()
        result = 31 * result + surfaceRipple.hashCode()
        result = 31 * result + surfaceSelected.hashCode()
        result = 31 * result + surfaceSelectedDisabled.hashCode()
        result = 31 * result + surfaceSelectedPressed.hashCode()
        result = 31 * result + surfaceSelectedRipple.hashCode()
        return result
      }

      override fun toString(): String {
        return "Colors(" +
          "border=$border, " +
          "borderDisabled=$borderDisabled, " +
          "foreground=$foreground, " +
          "foregroundDisabled=$foregroundDisabled, " +
          "foregroundSelected=$foregroundSelected, " +
          "foregroundSelectedDisabled=$foregroundSelectedDisabled, " +
          "surface=$surface, " +
          "surfaceDisabled=$surfaceDisabled, " +
          "surfacePressed=$surfacePressed, " +
          "surfaceRipple=$surfaceRipple, " +
          "surfaceSelected=$surfaceSelected, " +
          "surfaceSelectedDisabled=$surfaceSelectedDisabled, " +
          "surfaceSelectedPressed=$surfaceSelectedPressed, " +
          "surfaceSelectedRipple=$surfaceSelectedRipple" +
        ")"
      }
    }

    /**
     * The uniform radii (borderRadius, borderRadiusSmall) and the per-corner radii are separate
     * properties. Nothing here derives one from the other, so each is compared and hashed on its
     * own.
     */
    public class Dimensions(
      public val borderRadius: Dp,
      public val borderRadiusSmall: Dp,
      public val borderWidth: Dp,
      public val spaceBetweenAccessoryText: Dp,
      public val spaceBottom: Dp,
      public val spaceBottomSmall: Dp,
      public val spaceHorizontal: Dp,
      public val spaceHorizontalSmall: Dp,
      public val spaceTop: Dp,
      public val spaceTopSmall: Dp,
      public val borderRadiusTopStart: Dp,
      public val borderRadiusTopEnd: Dp,
      public val borderRadiusBottomStart: Dp,
      public val borderRadiusBottomEnd: Dp,
      public val borderRadiusSmallTopStart: Dp,
      public val borderRadiusSmallTopEnd: Dp,
      public val borderRadiusSmallBottomStart: Dp,
      public val borderRadiusSmallBottomEnd: Dp,
    ) {
      /**
       * All eighteen dimensions, including every corner radius, must match for two instances to be
       * equal.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dimensions) return false
        if (borderRadius != other.borderRadius) return false
        if (borderRadiusSmall != other.borderRadiusSmall) return false
        if (borderWidth != other.borderWidth) return false
        if (spaceBetweenAccessoryText != other.spaceBetweenAccessoryText) return false
        if (spaceBottom != other.spaceBottom) return false
        if (spaceBottomSmall != other.spaceBottomSmall) return false
        if (spaceHorizontal != other.spaceHorizontal) return false
        if (spaceHorizontalSmall != other.spaceHorizontalSmall) return false
        if (spaceTop != other.spaceTop) return false
        if (spaceTopSmall != other.spaceTopSmall) return false
        if (borderRadiusTopStart != other.borderRadiusTopStart) return false
        if (borderRadiusTopEnd != other.borderRadiusTopEnd) return false
        if (borderRadiusBottomStart != other.borderRadiusBottomStart) return false
        if (borderRadiusBottomEnd != other.borderRadiusBottomEnd) return false
        if (borderRadiusSmallTopStart != other.borderRadiusSmallTopStart) return false
        if (borderRadiusSmallTopEnd != other.borderRadiusSmallTopEnd) return false
        if (borderRadiusSmallBottomStart != other.borderRadiusSmallBottomStart) return false
        if (borderRadiusSmallBottomEnd != other.borderRadiusSmallBottomEnd) return false

        return true
      }

      /**
       * Each Dp contributes its own hash in constructor order. With two properties hashing to x
       * and y, the first two steps give 31 * x + y.
       */
      override fun hashCode(): Int {
        var result = borderRadius.hashCode()
        result = 31 * result + borderRadiusSmall.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + spaceBetweenAccessoryText.hashCode()
        result = 31 * result + spaceBottom.hashCode()
        result = 31 * result + spaceBottomSmall.hashCode()
        result = 31 * result + spaceHorizontal.hashCode()
        result = 31 * result + spaceHorizontalSmall.hashCode()
        result = 31 * result + spaceTop.hashCode()
        result = 31 * result + spaceTopSmall.hashCode()
        result = 31 * result + borderRadiusTopStart.hashCode()
        result = 31 * result + borderRadiusTopEnd.hashCode()
        result = 31 * result + borderRadiusBottomStart.hashCode()
        result = 31 * result + borderRadiusBottomEnd.hashCode()
        result = 31 * result + borderRadiusSmallTopStart.hashCode()
        result = 31 * result + borderRadiusSmallTopEnd.hashCode()
        result = 31 * result + borderRadiusSmallBottomStart.hashCode()
        result = 31 * result + borderRadiusSmallBottomEnd.hashCode()
        return result
      }

      override fun toString(): String {
        return "Dimensions(" +
          "borderRadius=$borderRadius, " +
          "borderRadiusSmall=$borderRadiusSmall, " +
          "borderWidth=$borderWidth, " +
          "spaceBetweenAccessoryText=$spaceBetweenAccessoryText, " +
          "spaceBottom=$spaceBottom, " +
          "spaceBottomSmall=$spaceBottomSmall, " +
          "spaceHorizontal=$spaceHorizontal, " +
          "spaceHorizontalSmall=$spaceHorizontalSmall, " +
          "spaceTop=$spaceTop, " +
          "spaceTopSmall=$spaceTopSmall, " +
          "borderRadiusTopStart=$borderRadiusTopStart, " +
          "borderRadiusTopEnd=$borderRadiusTopEnd, " +
          "borderRadiusBottomStart=$borderRadiusBottomStart, " +
          "borderRadiusBottomEnd=$borderRadiusBottomEnd, " +
          "borderRadiusSmallTopStart=$borderRadiusSmallTopStart, " +
          "borderRadiusSmallTopEnd=$borderRadiusSmallTopEnd, " +
          "borderRadiusSmallBottomStart=$borderRadiusSmallBottomStart, " +
          "borderRadiusSmallBottomEnd=$borderRadiusSmallBottomEnd" +
        ")"
      }
    }

    /**
     * There is one style for regular chips and one for small chips. Both are compared in equals.
     */
    public class Typographies(
      public val text: TextStyle,
      public val textSmall: TextStyle,
    ) {
      /**
       * TextStyle equality decides the result, so two styles that render alike but differ in any
       * TextStyle property count as different.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typographies) return false
        if (text != other.text) return false
        if (textSmall != other.textSmall) return false

        return true
      }

      override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textSmall.hashCode()
        return result
      }

      override fun toString(): String {
        return "Typographies(" +
          "text=$text, " +
          "textSmall=$textSmall" +
        ")"
      }
    }
  }

  /**
   * Divider tokens: colors, dimensions and typographies.
   */
  public class Divider(
    public val colors: Colors,
    public val dimensions: Dimensions,
    public val typographies: Typographies,
  ) {
    /**
     * This mirrors Chip.equals. Colors, Dimensions and Typographies here are Divider's own nested
     * classes, so they never equal Chip's.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Divider) return false
      if (colors != other.colors) return false
      if (dimensions != other.dimensions) return false
      if (typographies != other.typographies) return false

      return true
    }

    override fun hashCode(): Int {
      var result = colors.hashCode()
      result = 31 * result + dimensions.hashCode()
      result = 31 * result + typographies.hashCode()
      return result
    }

    override fun toString(): String {
      return "Divider(" +
        "colors=$colors, " +
        "dimensions=$dimensions, " +
        "typographies=$typographies" +
      ")"
    }

    /**
     * Colors for the divider.
     */
    public class Colors(
      public val borderHigh: Color,
      public val borderLow: Color,
      public val foreground: Color,
    ){
      /**
       * All three colors must match, in constructor order.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Colors) return false
        if (borderHigh != other.borderHigh) return false
        if (borderLow != other.borderLow) return false
        if (foreground != other.foreground) return false

        return true
      }

      override fun hashCode(): Int {
        var result = borderHigh.hashCode()
        result = 31 * result + borderLow.hashCode()
        result = 31 * result + foreground.hashCode()
        return result
      }

      override fun toString(): String {
        return "Colors(" +
          "borderHigh=$borderHigh, " +
          "borderLow=$borderLow, " +
          "foreground=$foreground" +
        ")"
      }
    }

    /**
     * This holds only the border width and spacing. A new property must also be added to equals,
     * hashCode and toString.
     */
    public class Dimensions(
      public val borderWidth: Dp,
      public val spaceBetween: Dp,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dimensions) return false
        if (borderWidth != other.borderWidth) return false
        if (spaceBetween != other.spaceBetween) return false

        return true
      }

      override fun hashCode(): Int {
        var result = borderWidth.hashCode()
        result = 31 * result + spaceBetween.hashCode()
        return result
      }

      override fun toString(): String {
        return "Dimensions(" +
          "borderWidth=$borderWidth, " +
          "spaceBetween=$spaceBetween" +
        ")"
      }
    }

    /**
     * This is a single-style wrapper. Equality and hash come entirely from text.
     */
    public class Typographies(
      public val text: TextStyle,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typographies) return false
        if (text != other.text) return false

        return true
      }

      /**
       * This returns text's hash unchanged, which stays consistent with equals because that
       * compares only text.
       */
      override fun hashCode(): Int {
        return text.hashCode()
      }

      override fun toString(): String {
        return "Typographies(" +
          "text=$text" +
        ")"
      }
    }
  }
}
