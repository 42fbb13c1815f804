package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Enum whose entries name themes and whose body also holds the token holder classes Tag, TextLink
 * and Toast. These holders are nested, not inner, so they are reached as HawkinsTheme.Tag and hold
 * no reference to any entry.
 */
public enum class HawkinsTheme {
    /**
     * The base theme values.
     */
    Base,

    Eclipse,

    /**
     * The debug theme values.
     */
    Debug,
    /**
     * This semicolon ends the entry list. Kotlin requires it whenever members follow the entries,
     * so removing it stops the file from compiling.
     */
    ;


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
            // Every holder here is a final class with hand-written equals, hashCode and toString
            // rather than a data class, so there is no copy() or componentN. A new constructor
            // parameter has to be added to all three by hand, or two holders that differ only in
            // that value would compare equal.
            if (this === other) return true
            // The class is final, so this is-check keeps equals symmetric. An open subclass that
            // added fields would break that.
            if (other !is Typographies) return false
            if (textExtraSmall != other.textExtraSmall) return false
            if (textSmall != other.textSmall) return false
            return true
        }

        override fun hashCode(): Int {
            // Fields are folded in declaration order with multiplier 31. With field hashes 1 and 2
            // the result is 31 * 1 + 2 = 33. Int overflow wraps silently, which does no harm to a
            // hash.
            var result = textExtraSmall.hashCode()
            result = 31 * result + textSmall.hashCode()
            return result
        }

        override fun toString(): String {
                val subject = this
                return "Typographies(" +
                    "textExtraSmall=${subject.textExtraSmall}, " +
                    "textSmall=${subject.textSmall}" +
                ")"
        }
    }

    // --- Impls --- //

    override fun equals(other: Any?): Boolean {
        // Tag equality depends on the nested Colors, Dimensions and Typographies defining value
        // equality. If one of them fell back to identity, two Tags built from equal values would
        // differ.
        if (this === other) return true
        if (other !is Tag) return false
        if (colors != other.colors) return false
        if (dimensions != other.dimensions) return false
        if (typographies != other.typographies) return false
        return true
    }

    override fun hashCode(): Int {
        // This must combine exactly the fields compared in equals, so that equal Tags hash alike
        // when used as map or set keys.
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
     * Twelve colors, each compared, hashed and printed separately in declaration order below.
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
            if (this === other) return true
            // Colors here resolves to Tag.Colors, so it never equals TextLink.Colors or
            // Toast.Colors even though the simple names match.
            if (other !is Colors) return false
            // Color is a value class, so this compares the packed color value, not an object
            // reference.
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

        /**
         * Lists every field for debugging output, and must stay in step with the constructor when
         * fields change.
         */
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
     * All sizes are Dp, and nothing here checks that they are non-negative.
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
            if (this === other) return true
            if (other !is Dimensions) return false
            // Dp equality compares the wrapped Float exactly, so sizes that differ by any amount
            // count as different.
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

    public companion object {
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
            // TextLink's primary and secondary colors each have normal, disabled and pressed
            // states, and all six take part in equality.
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
            // TextStyle supplies its own structural equality, so two styles built separately with
            // the same attributes compare equal here.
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
        if (this === other) return true
        if (other !is TextLink) return false
        if (colors != other.colors) return false
        if (typographies != other.typographies) return false
        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + typographies.hashCode()
        return result
    }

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
         * Here hashCode comes before equals. Member order has no effect, but both must still cover
         * the same three fields.
         */
        override fun hashCode(): Int {
            var result = border.hashCode()
            result = 31 * result + foreground.hashCode()
            result = 31 * result + surface.hashCode()
            return result
        }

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
            if (this === other) return true
            if (other !is Dimensions) return false
            if (borderRadius != other.borderRadius) return false
            if (spaceBetweenAccessoryText != other.spaceBetweenAccessoryText) return false
            if (spaceHorizontal != other.spaceHorizontal) return false
            if (spaceIconVertical != other.spaceIconVertical) return false
            if (spaceVertical != other.spaceVertical) return false
            return true
        }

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
        // Like Tag, Toast equality only goes as deep as the nested classes' equals.
        if (this === other) return true
        if (other !is Toast) return false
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
        val subject = this
        return "Toast(" +
            "colors=${subject.colors}, " +
            "dimensions=${subject.dimensions}, " +
            "typographies=${subject.typographies}" +
        ")"
    }
}
}
