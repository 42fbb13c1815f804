package com.netflix.hawkins.consumer.tokens

import com.netflix.hawkins.consumer.tokens.color.text_2
import com.netflix.hawkins.consumer.tokens.typography.bodyMedium
import com.netflix.hawkins.consumer.tokens.typography.label_status

/**
 * Sealed, so direct subtypes must stay in this module and package; the nested interfaces
 * themselves are not sealed.
 */
sealed interface Token {

    enum class Tier {
        Foundational,
        Semantic,
        Component,
    }

    interface Typography: Token {

        data class TypographyValue(
            val fontWeight: Int,
            val fontSize: Int,
            val lineHeight: Int
        )

        fun fontFamily(): String
        /**
         * A theme's entry may be null.
         */
        fun styles(): Map<HawkinsTheme, TypographyValue?>

        companion object {
            /** Descriptive text beside a control (the menu's upsells): the regular 12 of status lines. */
            val Description: Typography get() = label_status

            /** The third body size, regular (the URL image's loading text): the regular 14 body. */
            val BODY_3_REGULAR: Typography get() = bodyMedium

            /** An option row of a select's menu: the regular 14 body (the chosen row draws it at 20, bold). */
            val OptionLabel: Typography get() = bodyMedium
        }
    }

    interface Color: Token {

        data class Rgba (val red: Int,
                               val green: Int,
                               val blue: Int,
                               val alpha: Int,
        )

        fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>>

        /** The text of a select (its chosen value and its placeholder); the colours are in color/OnSurfaceRoles.kt. */
        object SelectText

        /** The Material 3 colour reference kind that the colour accessors take (and do not read). */
        interface M3ColorReferenceType

        companion object {
            /** The colour reference kind of the online visibility tags. */
            val VisibilityTag: M3ColorReferenceType = object : M3ColorReferenceType {}

            /** The foreground (icons, text) of a screen header drawn over a dark bar: white in every mode. */
            val HeaderForeground: Color = object : Color {
                private val white = Rgba(255, 255, 255, 255)
                override fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> =
                    mapOf(HawkinsTheme.Base to mapOf(ColorMode.Dark to white, ColorMode.Light to white))
            }

            /** The outline the Debug theme draws around Hawkins content: the token data's Debug green, in every mode. */
            val DebugOutline: Color = object : Color {
                private val green = mapOf(ColorMode.Dark to Rgba(15, 240, 15, 153), ColorMode.Light to Rgba(15, 240, 15, 153))
                override fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> = mapOf(HawkinsTheme.Base to green, HawkinsTheme.Debug to green)
            }

            /** Secondary text (the social sheets' subtitles): the page's secondary text colour. */
            val TextSecondary: Color get() = Color.text_2

            /** Descriptive text beside a control (the menu's upsells): the secondary text colour. */
            val DescriptionText: Color get() = TextSecondary

            /** Secondary content (the URL image's loading text): the secondary text colour. */
            val CONTENT_SECONDARY: Color get() = TextSecondary

            /** The default variant, the colour of plain content: white on the dark page, black on the light one. */
            val Default: Color = object : Color {
                private val colors = mapOf(HawkinsTheme.Base to mapOf(ColorMode.Dark to Rgba(255, 255, 255, 255), ColorMode.Light to Rgba(0, 0, 0, 255)))
                override fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> = colors
            }
        }
    }



    interface Dimension: Token {

        /**
         * A theme's entry may be null.
         */
        fun dimensions(): Map<HawkinsTheme, Int?>

        /** A factor that dimension values are multiplied by; DEFAULT_SCALE leaves them as they are. */
        @JvmInline
        value class Scale(val factor: Float)

        /** This dimension at [scale]: each theme's value times the scale's factor, rounded. */
        fun dimension(scale: Scale): Dimension {
            if (scale == DEFAULT_SCALE) return this
            val scaled = dimensions().mapValues { (_, value) -> value?.let { Math.round(it * scale.factor) } }
            return object : Dimension {
                override fun dimensions(): Map<HawkinsTheme, Int?> = scaled
            }
        }

        companion object {
            val DEFAULT_SCALE: Scale = Scale(1f)
        }
    }

    /** A spacing step (the phone number picker's gaps): the dimension token it stands for. */
    interface Spacing : Token {
        fun dimension(): Dimension

        companion object
    }

    companion object
}
