package com.netflix.hawkins.consumer.tokens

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

        companion object
    }

    interface Color: Token {

        data class Rgba (val red: Int,
                               val green: Int,
                               val blue: Int,
                               val alpha: Int,
        )

        fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>>
        companion object
    }



    interface Dimension: Token {

        /**
         * A theme's entry may be null.
         */
        fun dimensions(): Map<HawkinsTheme, Int?>
        companion object
    }

    companion object
}
