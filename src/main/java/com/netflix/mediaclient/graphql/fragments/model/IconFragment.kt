/*
 * Holds an icon's data in read-only properties: a typename string plus four optional parts. Three
 * of the parts are nested classes that each pair their own typename with another fragment object.
 * Equality, hashing and string form are written by hand so that instances with matching fields
 * compare equal and hash alike, which keeps them consistent as map keys or set members. Each
 * nested class repeats the same pattern over its two non-null fields.
 */
package com.netflix.mediaclient.graphql.fragments.model

import com.netflix.mediaclient.graphql.fragments.api.IconFragmentContract
import com.netflix.mediaclient.graphql.models.type.IconSize
import com.netflix.mediaclient.graphql.models.fragment.ColorFragment
import com.netflix.mediaclient.graphql.schema.fragment.DesignIconFragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment

class IconFragment(
    val typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val icon: Icon?,
    val iconSize: IconSize?,
    val color: Color?
) : IconFragmentContract {
    /**
     * Fields are checked in declaration order, and the first mismatch returns false. Nullable
     * fields go through ==, so two nulls match but null against a value does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconFragment) return false
        if (typename != other.typename) return false
        if (accessibilityDescription != other.accessibilityDescription) return false
        if (icon != other.icon) return false
        // iconSize is compared by identity
        if (iconSize !== other.iconSize) return false
        if (color != other.color) return false
        return true
    }

    /**
     * Starts from the typename hash, then for each later field multiplies by 31 and adds that
     * field's hash, or 0 when the field is null. Int arithmetic wraps silently on overflow. With
     * all four optional fields null, the result is typename.hashCode() times 31 to the fourth
     * power.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + (accessibilityDescription?.hashCode() ?: 0)
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + (iconSize?.hashCode() ?: 0)
        result = result * 31 + (color?.hashCode() ?: 0)
        return result
    }

    /**
     * The typename is labelled __typename in the output, not by its property name.
     */
    override fun toString(): String {
        return "IconFragment(__typename=$typename, accessibilityDescription=$accessibilityDescription, icon=$icon, iconSize=$iconSize, color=$color)"
    }

    /**
     * Both fields are non-null, so equals and hashCode need no null handling.
     */
    class AccessibilityDescription(val typename: String, val localizedStringFragment: LocalizedStringFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccessibilityDescription) return false
            if (typename != other.typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false
            return true
        }

        override fun hashCode(): Int {
            // If typename hashed to 1 and the fragment hashed to 2, this returns 1 * 31 + 2 = 33.
            return typename.hashCode() * 31 + localizedStringFragment.hashCode()
        }

        override fun toString(): String {
            return "AccessibilityDescription(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Equal only when both the typename and the wrapped design icon fragment are equal.
     */
    class Icon(val typename: String, val designIconFragment: DesignIconFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Icon) return false
            if (typename != other.typename) return false
            if (designIconFragment != other.designIconFragment) return false
            return true
        }

        override fun hashCode(): Int {
            return typename.hashCode() * 31 + designIconFragment.hashCode()
        }

        override fun toString(): String {
            return "Icon(__typename=$typename, designIconFragment=$designIconFragment)"
        }
    }

    /**
     * Equal only when both the typename and the wrapped color fragment are equal.
     */
    class Color(val typename: String, val colorFragment: ColorFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Color) return false
            if (typename != other.typename) return false
            if (colorFragment != other.colorFragment) return false
            return true
        }

        override fun hashCode(): Int {
            return typename.hashCode() * 31 + colorFragment.hashCode()
        }

        override fun toString(): String {
            return "Color(__typename=$typename, colorFragment=$colorFragment)"
        }
    }
}
