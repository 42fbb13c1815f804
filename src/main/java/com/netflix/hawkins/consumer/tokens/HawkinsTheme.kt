/*
 * Defines the design-token types for UI components as immutable value holders nested in the
 * HawkinsTheme enum. Each holder bundles a group of Compose Color values and usually a group of Dp
 * sizes and a group of TextStyle values. Every property is a val, and nothing here computes or
 * caches anything: callers build instances through the constructors and read the properties. Some
 * holders are data classes with generated equality. The others write equals, hashCode and toString
 * by hand, and their composite types compare and hash by handing each check to their groups.
 */
package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * None of the nested holder types below is marked inner, so none captures an enum constant, and
 * each can be built without touching Base, Eclipse or Debug. The constants take no constructor
 * arguments and have no bodies, so no constant is tied to any token instance within this enum.
 */
enum class HawkinsTheme {
  Base,
  Eclipse,
  Debug,
  /**
   * This semicolon ends the entry list. Kotlin requires it whenever the enum body declares members
   * after its entries, so removing it while the nested classes remain stops the file from
   * compiling.
   */
  ;

  /**
   * A plain class rather than a data class, so it has no copy or componentN functions, and
   * replacing one group means calling the constructor again with all three. Its equals, hashCode
   * and toString below are written by hand and must cover exactly these three constructor
   * properties.
   */
  class ActionListItem(
    val colors: Colors,
    val dimensions: Dimensions,
    val typographies: Typographies,
  ) {
    /**
     * Checks identity first as a shortcut, then the type, then each group in turn, returning false
     * at the first mismatch. The result is true only when colors, dimensions and typographies each
     * compare equal through the overrides in their own classes. Kotlin classes are final by
     * default, so only ActionListItem instances reach the field comparisons.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionListItem) return false

      if (this.colors != other.colors) return false
      if (this.dimensions != other.dimensions) return false
      if (this.typographies != other.typographies) return false

      return true
    }

    /**
     * Folds the three group hashes with the multiplier 31, starting from colors. With group hashes
     * 1, 2 and 3 the steps give 31·1+2=33 and then 31·33+3=1026. Int overflow wraps silently,
     * which does not matter for hashing. It reads exactly the fields equals compares, so equal
     * instances hash alike; a field added to one method but not the other breaks lookups in hash
     * sets and maps.
     */
    override fun hashCode(): Int {
      var result = this.colors.hashCode()
      result = 31 * result + this.dimensions.hashCode()
      result = 31 * result + this.typographies.hashCode()
      return result
    }

    /**
     * Builds the text from each group's own toString, so the output nests as
     * ActionListItem(colors=Colors(...), dimensions=Dimensions(...),
     * typographies=Typographies(...)).
     */
    override fun toString(): String =
      "ActionListItem(colors=${this.colors}, dimensions=${this.dimensions}, typographies=${this.typographies})"

    /**
     * Three of the nine colors, foregroundIcon, surfaceDisabled and surfacePressed, are private,
     * so code outside this class cannot read them. They are still required by the constructor and
     * still take part in equals, hashCode and toString below. All nine parameters share the type
     * Color, so swapping two positional arguments compiles and silently swaps the tokens; named
     * arguments avoid this.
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
       * Compares all nine colors, the private ones included, in constructor order. Two instances
       * that differ only in a private color are unequal even though every value a caller can read
       * through a property is the same.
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

      /**
       * Uses the same 31-based fold over the nine colors in the order equals checks them, so the
       * first color's hash is multiplied by 31 eight times before the sum wraps. Reordering these
       * lines changes every resulting value, yet equal objects still produce matching hashes as
       * long as the set of fields matches equals.
       */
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

      /**
       * Prints the private colors as well, so the logged text shows values that no caller can
       * reach through a property.
       */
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
     * borderRadiusSurface and space are private to this class and, like the private colors, still
     * count toward equality, hashing and the printed text. Because all ten parameters share the
     * type Dp, positional construction depends on order with no compile-time check.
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
       * Returns false at the first differing dimension. The conditions for
       * spaceBetweenValidationIconMessage and spaceValidationIconVertical are ordinary if
       * statements split across lines only for length, and each still returns false on a mismatch.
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

      /**
       * Folds the ten Dp hashes in the same order equals compares them, private sizes included, so
       * two Dimensions that compare equal always yield the same value.
       */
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
     * Holds four TextStyle values. The comparisons below rely on TextStyle's own equals and
     * hashCode, so two styles built separately with the same settings are judged by that method
     * rather than by reference.
     */
    class Typographies(
      val textDescription: TextStyle,
      val textLabelMedium: TextStyle,
      val textLabelSmall: TextStyle,
      val textValidation: TextStyle,
    ) {
      /**
       * Walks the four styles in constructor order and stops at the first one whose TextStyle
       * equality fails.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typographies) return false

        if (this.textDescription != other.textDescription) return false
        if (this.textLabelMedium != other.textLabelMedium) return false
        if (this.textLabelSmall != other.textLabelSmall) return false
        if (this.textValidation != other.textValidation) return false

        return true
      }

      /**
       * Folds the four style hashes by 31 in the same order equals checks them, keeping equal
       * groups hashing alike.
       */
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
   * Groups the button tokens from ButtonColors, ButtonDimensions and ButtonTypographies, the data
   * classes declared at the end of this enum. Since those classes generate equals and hashCode
   * from every constructor property, the checks below compare all 26 colors, 12 sizes and 3 styles
   * by value.
   */
  class ButtonStyle(
    val colors: ButtonColors,
    val dimensions: ButtonDimensions,
    val typographies: ButtonTypographies,
  ) {
    /**
     * Compares the three data-class groups; each != call lands in the generated equals of that
     * group, which checks every one of its properties.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ButtonStyle) return false

      if (this.colors != other.colors) return false
      if (this.dimensions != other.dimensions) return false
      if (this.typographies != other.typographies) return false

      return true
    }

    /**
     * Uses the same fold as the other composites. With group hashes 2, 0 and 1 it gives 31·2+0=62
     * and then 31·62+1=1923.
     */
    override fun hashCode(): Int {
      var result = this.colors.hashCode()
      result = 31 * result + this.dimensions.hashCode()
      result = 31 * result + this.typographies.hashCode()
      return result
    }

    /**
     * Labels the output Button(...). Each group prints in its generated data-class form, such as
     * ButtonColors(brandContainer=..., ...).
     */
    override fun toString(): String =
      "Button(colors=${this.colors}, dimensions=${this.dimensions}, typographies=${this.typographies})"
  }

  // Members from HawkinsTheme.2.kt. Its enum comment and entries:

  /**
   * Color, dimension and typography tokens of one component.
   */
  public class ComponentTokens(
    public val colors: Colors,
    public val dimensions: Dimensions,
    public val typography: Typography,
  ) {

    /**
     * A data class, so equals, hashCode, toString, copy and componentN functions are generated
     * from its twelve properties in declaration order; copy(spaceTop = x) changes one size and
     * keeps the rest. The enclosing ComponentTokens is a plain class with no overrides, so two
     * ComponentTokens compare equal only when they are the same instance, even if all their parts
     * are equal.
     */
    public data class Dimensions(
      public val borderRadius: Dp,
      public val borderWidth: Dp,
      public val spaceBetweenIconText: Dp,
      public val spaceBottom: Dp,
      public val spaceBottomLarge: Dp,
      public val spaceBottomSmall: Dp,
      public val spaceHorizontal: Dp,
      public val spaceHorizontalLarge: Dp,
      public val spaceHorizontalSmall: Dp,
      public val spaceTop: Dp,
      public val spaceTopLarge: Dp,
      public val spaceTopSmall: Dp,
    )

    /**
     * Holds thirty-two colors grouped by brand, primary, secondary, supplemental and tertiary,
     * with disabled, pressed and ripple variants. The generated componentN functions follow this
     * declaration order, so inserting a property shifts every later position used in
     * destructuring.
     */
    public data class Colors(
      public val borderSupplemental: Color,
      public val borderSupplementalDisabled: Color,
      public val borderSupplementalPressed: Color,
      public val foregroundBrand: Color,
      public val foregroundBrandDisabled: Color,
      public val foregroundPrimary: Color,
      public val foregroundPrimaryDisabled: Color,
      public val foregroundSecondary: Color,
      public val foregroundSecondaryDisabled: Color,
      public val foregroundSupplemental: Color,
      public val foregroundSupplementalDisabled: Color,
      public val foregroundTertiary: Color,
      public val foregroundTertiaryDisabled: Color,
      public val surfaceBrand: Color,
      public val surfaceBrandDisabled: Color,
      public val surfaceBrandPressed: Color,
      public val surfaceBrandRipple: Color,
      public val surfacePrimary: Color,
      public val surfacePrimaryDisabled: Color,
      public val surfacePrimaryPressed: Color,
      public val surfacePrimaryRipple: Color,
      public val surfaceSecondary: Color,
      public val surfaceSecondaryDisabled: Color,
      public val surfaceSecondaryPressed: Color,
      public val surfaceSecondaryRipple: Color,
      public val surfaceSupplemental: Color,
      public val surfaceSupplementalDisabled: Color,
      public val surfaceSupplementalPressed: Color,
      public val surfaceSupplementalRipple: Color,
      public val surfaceTertiary: Color,
      public val surfaceTertiaryPressed: Color,
      public val surfaceTertiaryRipple: Color,
    )
  }

  // Members from HawkinsTheme.3.kt. Its enum comment and entries:

    // Button icon tokens: a set of colors paired with a set of dimensions.
    data class ButtonIcon(val colors: Colors, val dimensions: Dimensions) {

        /**
         * Holds thirty-five colors: three brand border colors first, then the same thirty-two
         * names, in the same order, that ComponentTokens.Colors declares. The two are distinct
         * types, so a value of one cannot be passed where the other is expected, even though their
         * shared properties line up.
         */
        data class Colors(
            val borderBrand: Color,
            val borderBrandDisabled: Color,
            val borderBrandPressed: Color,
            val borderSupplemental: Color,
            val borderSupplementalDisabled: Color,
            val borderSupplementalPressed: Color,
            val foregroundBrand: Color,
            val foregroundBrandDisabled: Color,
            val foregroundPrimary: Color,
            val foregroundPrimaryDisabled: Color,
            val foregroundSecondary: Color,
            val foregroundSecondaryDisabled: Color,
            val foregroundSupplemental: Color,
            val foregroundSupplementalDisabled: Color,
            val foregroundTertiary: Color,
            val foregroundTertiaryDisabled: Color,
            val surfaceBrand: Color,
            val surfaceBrandDisabled: Color,
            val surfaceBrandPressed: Color,
            val surfaceBrandRipple: Color,
            val surfacePrimary: Color,
            val surfacePrimaryDisabled: Color,
            val surfacePrimaryPressed: Color,
            val surfacePrimaryRipple: Color,
            val surfaceSecondary: Color,
            val surfaceSecondaryDisabled: Color,
            val surfaceSecondaryPressed: Color,
            val surfaceSecondaryRipple: Color,
            val surfaceSupplemental: Color,
            val surfaceSupplementalDisabled: Color,
            val surfaceSupplementalPressed: Color,
            val surfaceSupplementalRipple: Color,
            val surfaceTertiary: Color,
            val surfaceTertiaryPressed: Color,
            val surfaceTertiaryRipple: Color
        )

        /**
         * Holds seven sizes. The enclosing ButtonIcon has no typography group, so its generated
         * equals and hashCode cover only colors and these dimensions.
         */
        data class Dimensions(
            val borderRadius: Dp,
            val borderRadiusLarge: Dp,
            val borderRadiusSmall: Dp,
            val borderWidth: Dp,
            val space: Dp,
            val spaceLarge: Dp,
            val spaceSmall: Dp
        )
    }

  // Members from HawkinsTheme.4.kt. Its enum comment and entries:
/**
 * The available Hawkins themes.
 */
    /**
     * Base is declared first, so it has ordinal 0 and comes first in values() and entries; moving
     * or inserting constants changes every later ordinal, and so does anything stored or compared
     * by ordinal or by declaration order. The Checkbox type nested below belongs to no single
     * constant: it is one nested type that every theme shares. Its parts are data classes, so two
     * instances with equal colors, dimensions and typographies are equal and hash alike.
     */
    // Eclipse theme
    // Debug theme

    // Checkbox

    /**
     * Checkbox component, containing its metrics.
     * @property colors colors for the component
     * @property dimensions dimensions for the component
     * @property typographies typographies for the component
     */
    data class Checkbox(
        // Colors
        val colors: Colors,
        // Dimensions
        val dimensions: Dimensions,
        // Typographies
        val typographies: Typographies,
    ) {

        /**
         * Colors for Checkbox component.
         * @property border color of the border
         * @property borderDisabled color of disabled border
         * @property borderError color of border for error states
         * @property foreground color for foreground of the container
         * @property foregroundDescription color for description text
         * @property foregroundDescriptionDisabled color for disabled description text
         * @property foregroundLabel color for label text
         * @property foregroundLabelDisabled color for disabled label text
         * @property foregroundMessageError color for error text
         * @property surface color for surface of the container
         * @property surfaceRipple color for press state of the container
         * @property surfaceSelected color for entire surface when it's selected
         * @property surfaceSelectedDisabled color for entire surface when it's selected in disabled state
         */
        data class Colors(
            val border: Color, val borderDisabled: Color, val borderError: Color, val foreground: Color,
            val foregroundDescription: Color, val foregroundDescriptionDisabled: Color, val foregroundLabel: Color,
            val foregroundLabelDisabled: Color, val foregroundMessageError: Color, val surface: Color,
            val surfaceRipple: Color, val surfaceSelected: Color, val surfaceSelectedDisabled: Color,
        )

        /**
         * Dimensions for Checkbox component.
         * @property borderRadius radius for rounded corner shape of the container
         * @property borderWidth border width of the container
         * @property spaceBetweenText space between label and description text
         * @property spaceBetweenValidationIconMessage space between message label and icon
         * @property spaceTextTop space between container and text
         */
        data class Dimensions(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val spaceBetweenText: Dp,
            val spaceBetweenValidationIconMessage: Dp,
            val spaceTextTop: Dp,
        )

        /**
         * Typographies for Checkbox component.
         * @property textLabel typography for label text
         * @property textMessage typography for message text
         */
        data class Typographies(
            val textLabel: TextStyle,
            val textMessage: TextStyle,
        )
    }

  // Members from HawkinsTheme.5.kt. Its enum comment and entries:

  /**
   * Chip tokens: colors, dimensions and typographies.
   */
  public class Chip(
    public val colors: Colors,
    public val dimensions: Dimensions,
    public val typographies: Typographies,
  ) {
    /**
     * Compares the three groups through the hand-written equals of Chip.Colors, Chip.Dimensions
     * and Chip.Typographies below, returning false at the first group that differs.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Chip) return false
      if (colors != other.colors) return false
      if (dimensions != other.dimensions) return false
      if (typographies != other.typographies) return false

      return true
    }

    /**
     * Folds the three group hashes by 31, starting with colors; with hashes 1, 1 and 1 this gives
     * 31+1=32 and then 31·32+1=993.
     */
    override fun hashCode(): Int {
      var result = colors.hashCode()
      result = 31 * result + dimensions.hashCode()
      result = 31 * result + typographies.hashCode()
      return result
    }

    /**
     * Nests each group's own toString inside Chip(...), in the order colors, dimensions,
     * typographies.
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
       * Compares all fourteen colors, covering the unselected and selected states with their
       * disabled, pressed and ripple variants. Any single differing state color makes the two
       * groups unequal.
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
       * Folds the fourteen color hashes by 31 in the same order equals uses, so a new color must
       * be added to the constructor, equals, this method and toString together.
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
     * Takes eighteen Dp parameters: ten general sizes, then four per-corner radii for the regular
     * shape and four for the small shape. Nothing in this class derives the corner values from
     * borderRadius or borderRadiusSmall, so callers supply every corner explicitly. With eighteen
     * parameters of one type, positional arguments in the wrong order still compile.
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
       * Compares all eighteen sizes in constructor order, so a mismatch in one corner radius alone
       * makes two chips' dimensions unequal.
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
       * Folds all eighteen hashes by 31. The corner radii come last, matching their place in the
       * constructor and in equals.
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

      /**
       * Lists every size by name in constructor order, which makes per-corner mismatches easy to
       * spot in logs.
       */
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
     * Holds two styles, text and textSmall, which are compared, hashed and printed in that order
     * below.
     */
    public class Typographies(
      public val text: TextStyle,
      public val textSmall: TextStyle,
    ) {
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
     * Compares colors, dimensions and typographies through the overrides of Divider's nested
     * classes, with the same early-return pattern as the other composites.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Divider) return false
      if (colors != other.colors) return false
      if (dimensions != other.dimensions) return false
      if (typographies != other.typographies) return false

      return true
    }

    /**
     * Uses the 31-based fold over the three groups, so Divider values can serve as keys in hash
     * maps alongside their equality.
     */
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
       * Compares the three divider colors, borderHigh, borderLow and foreground, and returns true
       * only if all match.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Colors) return false
        if (borderHigh != other.borderHigh) return false
        if (borderLow != other.borderLow) return false
        if (foreground != other.foreground) return false

        return true
      }

      /**
       * With color hashes 4, 5 and 6 the fold gives 31·4+5=129 and then 31·129+6=4005.
       */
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

    public class Dimensions(
      public val borderWidth: Dp,
      public val spaceBetween: Dp,
    ) {
      /**
       * Two sizes decide equality: borderWidth first, then spaceBetween.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dimensions) return false
        if (borderWidth != other.borderWidth) return false
        if (spaceBetween != other.spaceBetween) return false

        return true
      }

      /**
       * Folds the two sizes as 31·hash(borderWidth)+hash(spaceBetween), the same pair equals
       * compares.
       */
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

    public class Typographies(
      public val text: TextStyle,
    ) {
      /**
       * With a single property, equality reduces to comparing the one TextStyle.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typographies) return false
        if (text != other.text) return false

        return true
      }

      /**
       * Returns the lone style's hash unchanged, which stays consistent with equals because equals
       * compares only that same field.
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

  // Members from HawkinsTheme.6.kt. Its enum comment and entries:

  data class InputPinCode(
    val colors: Colors,
    val dimensions: Dimensions,
    val typographies: Typographies
  ) {
    /**
     * Holds sixteen colors: six border states, seven foregrounds including three validation
     * message colors, and three surfaces. As a data class, its generated equality compares all
     * sixteen.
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
      val foregroundMessageError: Color,
      val foregroundMessageSuccess: Color,
      val foregroundMessageWarning: Color,
      val surface: Color,
      val surfaceDisabled: Color,
      val surfaceRipple: Color
    )

    /**
     * Holds ten sizes. The generated copy lets a caller change one, for example
     * spaceVerticalSmall, and keep the other nine.
     */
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

    /**
     * Holds three styles: text, textMessage and textSmall.
     */
    data class Typographies(
      val text: TextStyle,
      val textMessage: TextStyle,
      val textSmall: TextStyle
    )
  }

  /**
   * Shares many property names with InputPinCode, but its nested types are separate classes, so an
   * InputPinCode.Colors cannot be passed here. Its Colors adds foregroundLabelDisabled,
   * foregroundPlaceholder and foregroundLabelFloated.
   */
  data class HawkinsInputText(
    val colors: Colors,
    val dimensions: Dimensions,
    val typographies: Typographies
  ) {
    /**
     * Holds nineteen colors. foregroundLabelFloated is declared after foregroundPlaceholder, not
     * beside foregroundLabel, and the generated toString and componentN functions follow this
     * declared order.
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

    /**
     * Holds twelve sizes, with actionSpacing first and spaceVerticalSmallM last. Generated
     * equality compares all twelve.
     */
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

    /**
     * Holds five styles, including textFloatingLabel next to textLabel. The generated copy can
     * replace any one of them.
     */
    data class Typographies(
      val text: TextStyle,
      val textFloatingLabel: TextStyle,
      val textLabel: TextStyle,
      val textMessage: TextStyle,
      val textSmall: TextStyle
    )
  }

  // Members from HawkinsTheme.7.kt. Its enum comment and entries:
    

    data class InputTextArea(
        val colors: Colors,
        val dimensions: Dimensions,
        val typographies: Typographies,
    ) {
        /**
         * Holds seventeen colors with four validation message colors, one more than the text-input
         * group, and no ripple surface. Generated equality covers all of them.
         */
        data class Colors(
            val border: Color,
            val borderDisabled: Color,
            val borderError: Color,
            val borderFocused: Color,
            val borderSuccess: Color,
            val borderWarning: Color,
            val foregroundDescription: Color,
            val foregroundFilled: Color,
            val foregroundFilledDisabled: Color,
            val foregroundLabel: Color,
            val foregroundLabelDisabled: Color,
            val foregroundMessageChecking: Color,
            val foregroundMessageError: Color,
            val foregroundMessageSuccess: Color,
            val foregroundMessageWarning: Color,
            val surface: Color,
            val surfaceDisabled: Color,
        )

        /**
         * Holds ten sizes, including spaceVerticalFilled alongside spaceVertical. Both are
         * separate properties, and neither is derived from the other.
         */
        data class Dimensions(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val spaceBetweenIconText: Dp,
            val spaceBetweenValidationIconMessage: Dp,
            val spaceDescriptionTop: Dp,
            val spaceHorizontal: Dp,
            val spaceValidationIconVertical: Dp,
            val spaceValidationTop: Dp,
            val spaceVertical: Dp,
            val spaceVerticalFilled: Dp,
        )

        /**
         * Holds four styles, with filled and label variants kept as separate properties.
         */
        data class Typographies(
            val textFilled: TextStyle,
            val textLabel: TextStyle,
            val textLabelFilled: TextStyle,
            val textMessage: TextStyle,
        )
    }

    /**
     * Carries only a color group and no sizes or styles, so its generated equals and hashCode
     * depend on the two Loader colors alone.
     */
    data class Loader(
        val colors: Colors,
    ) {
        /**
         * Holds two colors. As a data class, it compares and hashes them in this declared order.
         */
        data class Colors(
            val surfaceAndroid: Color,
            val surfaceAndroidBrand: Color,
        )
    }

  // Members from HawkinsTheme.8.kt. Its enum comment and entries:

    /**
     * Fixed colour, dimension and typography tokens of a list.
     */
    public data class StaticList(
      public val colors: Colors,
      public val dimensions: Dimensions,
      public val typographies: Typographies,
    ) {
        /**
         * Holds two foreground colors, high and low. Generated equality compares both.
         */
        public data class Colors(
            public val foregroundHigh: Color,
            public val foregroundLow: Color,
        )

        /**
         * Holds nine sizes in three families, each listed as large, medium, small. The blank lines
         * are only layout: generated componentN numbering runs straight across them from 1 to 9.
         */
        public data class Dimensions(
            public val spaceBetweenAccessoryTextLarge: Dp,
            public val spaceBetweenAccessoryTextMedium: Dp,
            public val spaceBetweenAccessoryTextSmall: Dp,

            public val spaceBetweenItemsLarge: Dp,
            public val spaceBetweenItemsMedium: Dp,
            public val spaceBetweenItemsSmall: Dp,

            public val spaceIconTopLarge: Dp,
            public val spaceIconTopMedium: Dp,
            public val spaceIconTopSmall: Dp,
        )

        /**
         * Holds six styles: a plain and a heavy variant for each of the large, medium and small
         * sizes.
         */
        public data class Typographies(
            public val textLarge: TextStyle,
            public val textLargeHeavy: TextStyle,
            public val textMedium: TextStyle,
            public val textMediumHeavy: TextStyle,
            public val textSmall: TextStyle,
            public val textSmallHeavy: TextStyle,
        )
    }

  // Members from HawkinsTheme.9.kt. Its enum comment and entries:
    /**
     * The base theme values.
     */
    /**
     * The debug theme values.
     */


/**
 * Holder class containing immutable Tag values.
 *
 * @see HawkinsTheme.Tag
 */
public class Tag(
    public val colors: Colors,
    public val dimensions: Dimensions,
    public val typographies: Typographies,
) {
    // --- Types --- //

    /**
     * Holder class containing immutable Tag typography values.
     *
     */
    public class Typographies(
        public val textExtraSmall: TextStyle,
        public val textSmall: TextStyle,
    ) {
        // --- Impls --- //

        override fun equals(other: Any?): Boolean {
            // Short-circuits on identity before comparing the two tag styles.
            if (this === other) return true
            if (other !is Typographies) return false
            if (textExtraSmall != other.textExtraSmall) return false
            if (textSmall != other.textSmall) return false
            return true
        }

        /**
         * Combines as 31·hash(textExtraSmall)+hash(textSmall), matching the fields equals checks.
         */
        override fun hashCode(): Int {
            var result = textExtraSmall.hashCode()
            result = 31 * result + textSmall.hashCode()
            return result
        }

        override fun toString(): String {
                // The local alias only refers to this instance, and the template below reads the
                // two styles through it.
                val subject = this
                return "Typographies(" +
                    "textExtraSmall=${subject.textExtraSmall}, " +
                    "textSmall=${subject.textSmall}" +
                ")"
        }
    }

    // --- Impls --- //

    override fun equals(other: Any?): Boolean {
        // Compares the Tag's three groups using the hand-written equals of Tag.Colors,
        // Tag.Dimensions and Tag.Typographies.
        if (this === other) return true
        if (other !is Tag) return false
        if (colors != other.colors) return false
        if (dimensions != other.dimensions) return false
        if (typographies != other.typographies) return false
        return true
    }

    /**
     * Folds the three group hashes by 31 in the order colors, dimensions, typographies, the same
     * fields equals compares.
     */
    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + dimensions.hashCode()
        result = 31 * result + typographies.hashCode()
        return result
    }

    override fun toString(): String {
            val subject = this
            return "Tag(" +
                "colors=${subject.colors}, " +
                "dimensions=${subject.dimensions}, " +
                "typographies=${subject.typographies}" +
            ")"
    }

    /**
     * Holds twelve colors, covering plain, fill, offers and supplemental variants.
     * surfaceOffersLeading and surfaceOffersTrailing are separate values, and each must be
     * supplied. The parameters without KDoc take part in equality and printing just like the
     * documented ones.
     */
    public class Colors(
        /**
         * The color used as border color.
         *
         */
        public val border: Color,
        public val borderFill: Color,
        /**
         * The color used as border color for offer tags.
         *
         */
        public val borderOffers: Color,
        /**
         * The color used as border color on supplemental fill.
         *
         */
        public val borderSupplemental: Color,
        /**
         * The color used as foreground color.
         *
         */
        public val foreground: Color,
        public val foregroundFill: Color,
        /**
         * The color used as foreground color for offer tags.
         *
         */
        public val foregroundOffers: Color,
        /**
         * The color used as foreground color on supplemental fill.
         *
         */
        public val foregroundSupplemental: Color,
        public val surfaceFill: Color,
        public val surfaceOffersLeading: Color,
        public val surfaceOffersTrailing: Color,
        /**
         * The color used as surface color on supplemental fill.
         *
         */
        public val surfaceSupplemental: Color,
    ) {
        // --- Impls --- //

        override fun equals(other: Any?): Boolean {
            // Compares all twelve colors in constructor order, including the undocumented fill
            // colors and both offers surfaces.
            if (this === other) return true
            if (other !is Colors) return false
            if (border != other.border) return false
            if (borderFill != other.borderFill) return false
            if (borderOffers != other.borderOffers) return false
            if (borderSupplemental != other.borderSupplemental) return false
            if (foreground != other.foreground) return false
            if (foregroundFill != other.foregroundFill) return false
            if (foregroundOffers != other.foregroundOffers) return false
            if (foregroundSupplemental != other.foregroundSupplemental) return false
            if (surfaceFill != other.surfaceFill) return false
            if (surfaceOffersLeading != other.surfaceOffersLeading) return false
            if (surfaceOffersTrailing != other.surfaceOffersTrailing) return false
            if (surfaceSupplemental != other.surfaceSupplemental) return false
            return true
        }

        /**
         * Folds the twelve color hashes by 31 in the order equals uses, so the fields counted here
         * and in equals must stay the same set.
         */
        override fun hashCode(): Int {
            var result = border.hashCode()
            result = 31 * result + borderFill.hashCode()
            result = 31 * result + borderOffers.hashCode()
            result = 31 * result + borderSupplemental.hashCode()
            result = 31 * result + foreground.hashCode()
            result = 31 * result + foregroundFill.hashCode()
            result = 31 * result + foregroundOffers.hashCode()
            result = 31 * result + foregroundSupplemental.hashCode()
            result = 31 * result + surfaceFill.hashCode()
            result = 31 * result + surfaceOffersLeading.hashCode()
            result = 31 * result + surfaceOffersTrailing.hashCode()
            result = 31 * result + surfaceSupplemental.hashCode()
            return result
        }

        override fun toString(): String =
            "Colors(" +
                "border=${border}, " +
                "borderFill=${borderFill}, " +
                "borderOffers=${borderOffers}, " +
                "borderSupplemental=${borderSupplemental}, " +
                "foreground=${foreground}, " +
                "foregroundFill=${foregroundFill}, " +
                "foregroundOffers=${foregroundOffers}, " +
                "foregroundSupplemental=${foregroundSupplemental}, " +
                "surfaceFill=${surfaceFill}, " +
                "surfaceOffersLeading=${surfaceOffersLeading}, " +
                "surfaceOffersTrailing=${surfaceOffersTrailing}, " +
                "surfaceSupplemental=${surfaceSupplemental}" +
            ")"
    }
    /**
     * Holds eight sizes. spaceVerticalExtraSmall and spaceVerticalSmall carry identical KDoc but
     * are separate values, and both are compared, hashed and printed below.
     */
    public class Dimensions(
        /**
         * The border radius for the tag extra small shape.
         *
         */
        public val borderRadiusExtraSmall: Dp,
        /**
         * The border radius for the tag small shape.
         *
         */
        public val borderRadiusSmall: Dp,
        /**
         * The border width for the tag border elements.
         *
         */
        public val borderWidth: Dp,
        public val spaceBetween: Dp,
        /**
         * The horizontal space between icon and text in the tag.
         *
         */
        public val spaceBetweenIconText: Dp,
        public val spaceHorizontal: Dp,
        /**
         * The vertical space within a tag before or after the text element.
         *
         */
        public val spaceVerticalExtraSmall: Dp,
        /**
         * The vertical space within a tag before or after the text element.
         *
         */
        public val spaceVerticalSmall: Dp,
    ) {
        // --- Impls --- //

        override fun equals(other: Any?): Boolean {
            // Returns false at the first of the eight sizes that differs.
            if (this === other) return true
            if (other !is Dimensions) return false
            if (borderRadiusExtraSmall != other.borderRadiusExtraSmall) return false
            if (borderRadiusSmall != other.borderRadiusSmall) return false
            if (borderWidth != other.borderWidth) return false
            if (spaceBetween != other.spaceBetween) return false
            if (spaceBetweenIconText != other.spaceBetweenIconText) return false
            if (spaceHorizontal != other.spaceHorizontal) return false
            if (spaceVerticalExtraSmall != other.spaceVerticalExtraSmall) return false
            if (spaceVerticalSmall != other.spaceVerticalSmall) return false
            return true
        }

        /**
         * Folds the eight Dp hashes by 31 in constructor order, consistent with equals.
         */
        override fun hashCode(): Int {
            var result = borderRadiusExtraSmall.hashCode()
            result = 31 * result + borderRadiusSmall.hashCode()
            result = 31 * result + borderWidth.hashCode()
            result = 31 * result + spaceBetween.hashCode()
            result = 31 * result + spaceBetweenIconText.hashCode()
            result = 31 * result + spaceHorizontal.hashCode()
            result = 31 * result + spaceVerticalExtraSmall.hashCode()
            result = 31 * result + spaceVerticalSmall.hashCode()
            return result
        }

        override fun toString(): String =
            "Dimensions(" +
                "borderRadiusExtraSmall=${borderRadiusExtraSmall}, " +
                "borderRadiusSmall=${borderRadiusSmall}, " +
                "borderWidth=${borderWidth}, " +
                "spaceBetween=${spaceBetween}, " +
                "spaceBetweenIconText=${spaceBetweenIconText}, " +
                "spaceHorizontal=${spaceHorizontal}, " +
                "spaceVerticalExtraSmall=${spaceVerticalExtraSmall}, " +
                "spaceVerticalSmall=${spaceVerticalSmall}" +
            ")"
    }

    /**
     * Makes DEFAULT_VALUE reachable as Tag.DEFAULT_VALUE without creating a Tag.
     */
    public companion object {
        /**
         * As a const val, this value is inlined into calling code at compile time, so other
         * modules see a changed value only after they are recompiled.
         */
        public const val DEFAULT_VALUE: Int = 0
    }
}

/**
 * Holder class containing immutable text link values.
 *
 * @see HawkinsTheme.TextLink
 */
public class TextLink(
    public val colors: Colors,
    public val typographies: Typographies,
) {
    // --- Types --- //

    /**
     * Holder class containing immutable Text link color values.
     *
     */

    public class Colors(
        /**
         * The color used as text link primary foreground color.
         *
         */
        public val foregroundPrimary: Color,
        /**
         * The color used as text link primary foreground color when disabled.
         *
         */
        public val foregroundPrimaryDisabled: Color,
        /**
         * The color used as text link primary foreground color when pressed.
         *
         */
        public val foregroundPrimaryPressed: Color,
        /**
         * The color used as text link secondary foreground color.
         *
         */
        public val foregroundSecondary: Color,
        /**
         * The color used as text link secondary foreground color when disabled.
         *
         */
        public val foregroundSecondaryDisabled: Color,
        /**
         * The color used as text link secondary foreground color when pressed.
         *
         */
        public val foregroundSecondaryPressed: Color,
    ) {
        // --- Impls --- //

        override fun equals(other: Any?): Boolean {
            // Compares the six link colors, which cover the primary and secondary variants, each
            // in plain, disabled and pressed states.
            if (this === other) return true
            if (other !is Colors) return false
            if (foregroundPrimary != other.foregroundPrimary) return false
            if (foregroundPrimaryDisabled != other.foregroundPrimaryDisabled) return false
            if (foregroundPrimaryPressed != other.foregroundPrimaryPressed) return false
            if (foregroundSecondary != other.foregroundSecondary) return false
            if (foregroundSecondaryDisabled != other.foregroundSecondaryDisabled) return false
            if (foregroundSecondaryPressed != other.foregroundSecondaryPressed) return false
            return true
        }

        /**
         * Folds the six color hashes by 31 in the same order equals checks them.
         */
        override fun hashCode(): Int {
            var result = foregroundPrimary.hashCode()
            result = 31 * result + foregroundPrimaryDisabled.hashCode()
            result = 31 * result + foregroundPrimaryPressed.hashCode()
            result = 31 * result + foregroundSecondary.hashCode()
            result = 31 * result + foregroundSecondaryDisabled.hashCode()
            result = 31 * result + foregroundSecondaryPressed.hashCode()
            return result
        }

        override fun toString(): String {
            val subject = this
            return "Colors(" +
                    "foregroundPrimary=${subject.foregroundPrimary}, " +
                    "foregroundPrimaryDisabled=${subject.foregroundPrimaryDisabled}, " +
                    "foregroundPrimaryPressed=${subject.foregroundPrimaryPressed}, " +
                    "foregroundSecondary=${subject.foregroundSecondary}, " +
                    "foregroundSecondaryDisabled=${subject.foregroundSecondaryDisabled}, " +
                    "foregroundSecondaryPressed=${subject.foregroundSecondaryPressed}" +
                    ")"
        }
    }

    /**
     * Holder class containing immutable Text link typography values.
     *
     */

    public class Typographies(
        public val text: TextStyle,
        public val textPressed: TextStyle,
    ) {
        // --- Impls --- //

        override fun equals(other: Any?): Boolean {
            // Compares text and textPressed; the pressed style counts toward equality like the
            // plain one.
            if (this === other) return true
            if (other !is Typographies) return false
            if (text != other.text) return false
            if (textPressed != other.textPressed) return false
            return true
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + textPressed.hashCode()
            return result
        }

        override fun toString(): String {
            val subject = this
            return "Typographies(" +
                    "text=${subject.text}, " +
                    "textPressed=${subject.textPressed}" +
                    ")"
        }
    }

    // --- Impls --- //

    override fun equals(other: Any?): Boolean {
        // TextLink has no dimension group, so equality rests on colors and typographies alone.
        if (this === other) return true
        if (other !is TextLink) return false
        if (colors != other.colors) return false
        if (typographies != other.typographies) return false
        return true
    }

    /**
     * With group hashes 5 and 7 this yields 31·5+7=162.
     */
    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + typographies.hashCode()
        return result
    }

    /**
     * Prints as TextLink(colors=Colors(...), typographies=Typographies(...)), nesting the groups'
     * own text.
     */
    override fun toString(): String {
        val subject = this
        return "TextLink(" +
                "colors=${subject.colors}, " +
                "typographies=${subject.typographies}" +
                ")"
    }
}

/**
 * Holder class containing all Toast design tokens.
 *
 * @see HawkinsTheme.Toast
 */
public class Toast(
    public val colors: Colors,
    public val dimensions: Dimensions,
    public val typographies: Typographies,
) {
    // --- Types --- //

    public class Colors(
        /**
         * The color used as border color.
         *
         */
        public val border: Color,
        /**
         * The color used as foreground color.
         *
         */
        public val foreground: Color,
        /**
         * The color used as surface color.
         *
         */
        public val surface: Color,
    ) {
        /**
         * Declared before equals, but it folds the same three colors equals compares, in the same
         * order: border, foreground, surface.
         */
        override fun hashCode(): Int {
            var result = border.hashCode()
            result = 31 * result + foreground.hashCode()
            result = 31 * result + surface.hashCode()
            return result
        }

        /**
         * Returns true only when border, foreground and surface all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Colors) return false
            if (border != other.border) return false
            if (foreground != other.foreground) return false
            if (surface != other.surface) return false
            return true
        }

        override fun toString(): String =
            "Colors(" +
                "border=${border}, " +
                "foreground=${foreground}, " +
                "surface=${surface}" +
            ")"
    }

    /**
     * Holds five sizes; only spaceBetweenAccessoryText has KDoc, and all five take part in
     * equality and hashing below.
     */
    public class Dimensions(
        public val borderRadius: Dp,
        /**
         * The horizontal space between an accessory view and text.
         *
         */
        public val spaceBetweenAccessoryText: Dp,
        public val spaceHorizontal: Dp,
        public val spaceIconVertical: Dp,
        public val spaceVertical: Dp,
    ) {
        // --- Impls --- //

        override fun equals(other: Any?): Boolean {
            // Compares the five sizes in constructor order and stops at the first difference.
            if (this === other) return true
            if (other !is Dimensions) return false
            if (borderRadius != other.borderRadius) return false
            if (spaceBetweenAccessoryText != other.spaceBetweenAccessoryText) return false
            if (spaceHorizontal != other.spaceHorizontal) return false
            if (spaceIconVertical != other.spaceIconVertical) return false
            if (spaceVertical != other.spaceVertical) return false
            return true
        }

        /**
         * Folds the five Dp hashes by 31, matching the fields equals reads.
         */
        override fun hashCode(): Int {
            var result = borderRadius.hashCode()
            result = 31 * result + spaceBetweenAccessoryText.hashCode()
            result = 31 * result + spaceHorizontal.hashCode()
            result = 31 * result + spaceIconVertical.hashCode()
            result = 31 * result + spaceVertical.hashCode()
            return result
        }

        override fun toString(): String =
            "Dimensions(" +
                "borderRadius=${borderRadius}, " +
                "spaceBetweenAccessoryText=${spaceBetweenAccessoryText}, " +
                "spaceHorizontal=${spaceHorizontal}, " +
                "spaceIconVertical=${spaceIconVertical}, " +
                "spaceVertical=${spaceVertical}" +
            ")"
    }

    public class Typographies(
        public val text: TextStyle,
        public val textHeavy: TextStyle,
    ) {
        // --- Impls --- //

        override fun equals(other: Any?): Boolean {
            // Compares text, then textHeavy; both must match for the groups to be equal.
            if (this === other) return true
            if (other !is Typographies) return false
            if (text != other.text) return false
            if (textHeavy != other.textHeavy) return false
            return true
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + textHeavy.hashCode()
            return result
        }

        override fun toString(): String {
            val subject = this
            return "Typographies(" +
                "text=${subject.text}, " +
                "textHeavy=${subject.textHeavy}" +
            ")"
        }
    }

    // --- Impls --- //

    override fun equals(other: Any?): Boolean {
        // Compares colors, dimensions and typographies through Toast's nested overrides, returning
        // false at the first group that differs.
        if (this === other) return true
        if (other !is Toast) return false
        if (colors != other.colors) return false
        if (dimensions != other.dimensions) return false
        if (typographies != other.typographies) return false
        return true
    }

    /**
     * With group hashes 0, 0 and 0 the fold stays 0, so instances whose groups all hash to zero
     * share that bucket; distinct groups usually spread out.
     */
    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + dimensions.hashCode()
        result = 31 * result + typographies.hashCode()
        return result
    }

    /**
     * Nests the three groups' own toString output inside Toast(...) in constructor order.
     */
    override fun toString(): String {
        val subject = this
        return "Toast(" +
            "colors=${subject.colors}, " +
            "dimensions=${subject.dimensions}, " +
            "typographies=${subject.typographies}" +
        ")"
    }
}

  /** Button colours by type (primary, secondary, tertiary, brand, supplemental) and state, as HawkinsButton reads them. */
  data class ButtonColors(
    val brandContainer: Color,
    val brandContent: Color,
    val brandDisabledContainer: Color,
    val brandDisabledContent: Color,
    val brandRipple: Color,
    val primaryContainer: Color,
    val primaryContent: Color,
    val primaryDisabledContainer: Color,
    val primaryDisabledContent: Color,
    val primaryRipple: Color,
    val secondaryContainer: Color,
    val secondaryContent: Color,
    val secondaryDisabledContainer: Color,
    val secondaryDisabledContent: Color,
    val secondaryRipple: Color,
    val supplementalBorder: Color,
    val supplementalContainer: Color,
    val supplementalContent: Color,
    val supplementalDisabledBorder: Color,
    val supplementalDisabledContainer: Color,
    val supplementalDisabledContent: Color,
    val supplementalRipple: Color,
    val tertiaryContainer: Color,
    val tertiaryContent: Color,
    val tertiaryDisabledContent: Color,
    val tertiaryRipple: Color,
  )

  /** Button paddings by size, icon spacing, corner radius and border width. */
  data class ButtonDimensions(
    val smallPaddingHorizontal: Dp,
    val standardPaddingHorizontal: Dp,
    val largePaddingHorizontal: Dp,
    val smallPaddingTop: Dp,
    val smallPaddingBottom: Dp,
    val standardPaddingTop: Dp,
    val standardPaddingBottom: Dp,
    val largePaddingTop: Dp,
    val largePaddingBottom: Dp,
    val iconSpacing: Dp,
    val cornerRadius: Dp,
    val borderWidth: Dp,
  )

  /** Button label styles by size. */
  data class ButtonTypographies(
    val small: TextStyle,
    val standard: TextStyle,
    val large: TextStyle,
  )
}
