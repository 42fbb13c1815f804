package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

public enum class HawkinsTheme {
    Base,
    Eclipse,
    Debug,
    /**
     * The semicolon ends the entry list; Kotlin requires it before the nested StaticList
     * declaration that follows.
     */
    ;

    /**
     * Fixed colour, dimension and typography tokens of a list.
     */
    public data class StaticList(
      public val colors: Colors,
      public val dimensions: Dimensions,
      public val typographies: Typographies,
    ) {
        public data class Colors(
            public val foregroundHigh: Color,
            public val foregroundLow: Color,
        )

        /**
         * Each spacing has Large, Medium and Small fields with no defaults, so all nine must be
         * supplied.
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
         * Each size has a regular and a Heavy style, none defaulted; data-class equality compares
         * all six.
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
}
