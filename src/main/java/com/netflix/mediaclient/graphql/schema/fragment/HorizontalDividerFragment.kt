/*
 * Represents a horizontal divider whose only data besides its typename is an optional Color, a
 * nested wrapper that pairs a typename with a ColorFragment. Equality and hashing recurse into
 * Color, so two dividers match only when both colors are null or have equal typenames and
 * ColorFragments.
 */
package com.netflix.mediaclient.graphql.schema.fragment

import com.netflix.mediaclient.graphql.schema.type.HorizontalDividerData
import com.netflix.mediaclient.graphql.models.fragment.ColorFragment

class HorizontalDividerFragment(
    val typename: String,
    val color: Color?
) : HorizontalDividerData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is HorizontalDividerFragment) return false
        if(typename != other.typename) return false
        if(color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // A missing color adds 0 to the hash.
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HorizontalDividerFragment(__typename=$typename, color=$color)"
    }

    /**
     * Its colorFragment is non-null, so an absent colour can only be shown by the outer color
     * being null.
     */
    class Color(
        val typename: String,
        val colorFragment: ColorFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is Color) return false
            if(typename != other.typename) return false
            if(colorFragment != other.colorFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + colorFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Color(__typename=$typename, colorFragment=$colorFragment)"
        }

    }

}
