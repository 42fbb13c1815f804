/*
 * Describes a font that is loaded in blocking mode through CustomFallbackTypefaceLoader with empty
 * variation settings, and carries a list of fallback fonts plus a weight and style. Two instances
 * count as equal when those three values match.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/**
 * Captures information about fallback fonts.
 */
class CustomFallbackFont internal constructor(
    val fallbackFonts: List<Int>,
    weight: FontWeight,
    style: FontStyle
) : AndroidFont(
    FontLoadingStrategy.Blocking,
    CustomFallbackTypefaceLoader,
    FontVariation.Settings(),
    ) {
    override val weight: FontWeight = weight
    override val style: FontStyle = style

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomFallbackFont) return false

        // List equality depends on order, so the same fonts listed in a different order are not
        // equal.
        if (fallbackFonts != other.fallbackFonts) return false
        if (weight != other.weight) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        // This hashes the same three fields that equals compares, so equal fonts always get equal
        // hash codes.
        var result = fallbackFonts.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomFallbackFont(fallbackFonts=$fallbackFonts, weight=$weight, style=$style)"
    }
}
