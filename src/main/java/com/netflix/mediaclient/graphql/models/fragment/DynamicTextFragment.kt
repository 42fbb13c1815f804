/*
 * Holds one parsed GraphQL text fragment: a required typename and text-like fragment, plus
 * optional accessibility, plain and rich parts, each wrapping a typename and a reused fragment.
 * Every class is an immutable value holder. Its equals checks the exact class and then each
 * property in declaration order. Its hashCode folds the same properties with multiplier 31, and
 * its toString lists them. Equal objects therefore hash alike and can be used as keys in
 * hash-based collections.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.api.fragment.TextLikeFragment
import com.netflix.mediaclient.graphql.models.type.GraphQlFragment

/**
 * Top-level fragment: a null accessibilityDescription, plainContent or richContent means that part
 * is absent, while typename and textLikeFragment are non-null by type.
 */
class DynamicTextFragment(
    val typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val plainContent: PlainContent?,
    val richContent: RichContent?,
    val textLikeFragment: TextLikeFragment,
) : GraphQlFragment {

    /**
     * Returns false at the first differing property; nullable parts are compared with ==, so two
     * nulls match and a null never matches a non-null value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicTextFragment) return false
        if (typename != other.typename) return false
        if (accessibilityDescription != other.accessibilityDescription) return false
        if (plainContent != other.plainContent) return false
        if (richContent != other.richContent) return false
        if (textLikeFragment != other.textLikeFragment) return false

        return true
    }

    /**
     * Starts from the typename hash and, for each later property, multiplies by 31 and adds its
     * hash, with null adding 0. For example, a typename hash of 1 and all other hashes 0 gives 31⁴
     * = 923521. Every property checked in equals is folded here, which keeps equal objects on
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
        result = 31 * result + (plainContent?.hashCode() ?: 0)
        result = 31 * result + (richContent?.hashCode() ?: 0)
        result = 31 * result + textLikeFragment.hashCode()
        return result
    }

    /**
     * The label reads __typename, the GraphQL field name, although the property is named typename.
     */
    override fun toString(): String {
        return "DynamicTextFragment(__typename=$typename, accessibilityDescription=$accessibilityDescription, plainContent=$plainContent, richContent=$richContent, textLikeFragment=$textLikeFragment)"
    }

    /**
     * Accessibility part: a typename plus a required localized string fragment.
     */
    class AccessibilityDescription(
        val typename: String,
        val localizedStringFragment: LocalizedStringFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccessibilityDescription) return false
            if (typename != other.typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        /**
         * Two-term fold: with a typename hash of 2 and a fragment hash of 5, the result is 2·31 +
         * 5 = 67.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "AccessibilityDescription(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Same shape as AccessibilityDescription but a separate class, so the is-check in equals keeps
     * the two from comparing equal even with identical values.
     */
    class Content(
        val typename: String,
        val localizedStringFragment: LocalizedStringFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false
            if (typename != other.typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Content(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Same shape as Field1 but a distinct type; the is-check in equals keeps a Field from equaling
     * a Field1.
     */
    class Field(
        val typename: String,
        val stringFieldFragment: StringFieldFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Field) return false
            if (typename != other.typename) return false
            if (stringFieldFragment != other.stringFieldFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Field(__typename=$typename, stringFieldFragment=$stringFieldFragment)"
        }
    }

    /**
     * Both content and fields may be null. An empty list is a value distinct from null, so the two
     * compare unequal and hash differently (1 versus 0).
     */
    class PlainContent(
        val typename: String,
        val content: Content?,
        val fields: List<Field>?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlainContent) return false
            if (typename != other.typename) return false
            if (content != other.content) return false
            // List equality is element-wise and order-sensitive, calling Field.equals on each
            // pair.
            if (fields != other.fields) return false

            return true
        }

        /**
         * With content and fields both null, only the typename survives the fold: a typename hash
         * h gives h·961.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (content?.hashCode() ?: 0)
            result = 31 * result + (fields?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PlainContent(__typename=$typename, content=$content, fields=$fields)"
        }
    }

    /**
     * Counterpart of PlainContent built on Content1 and Field1, so a plain and a rich value never
     * compare equal.
     */
    class RichContent(
        val typename: String,
        val content: Content1?,
        val fields: List<Field1>?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RichContent) return false
            if (typename != other.typename) return false
            if (content != other.content) return false
            if (fields != other.fields) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (content?.hashCode() ?: 0)
            result = 31 * result + (fields?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "RichContent(__typename=$typename, content=$content, fields=$fields)"
        }
    }

    /**
     * Unlike Content, wraps a LocalizedFormattedStringFragment rather than a
     * LocalizedStringFragment.
     */
    class Content1(
        val typename: String,
        val localizedFormattedStringFragment: LocalizedFormattedStringFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content1) return false
            if (typename != other.typename) return false
            if (localizedFormattedStringFragment != other.localizedFormattedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + localizedFormattedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Content1(__typename=$typename, localizedFormattedStringFragment=$localizedFormattedStringFragment)"
        }
    }

    class Field1(
        val typename: String,
        val stringFieldFragment: StringFieldFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Rejects Field instances too, even when the typename and fragment match.
            if (other !is Field1) return false
            if (typename != other.typename) return false
            if (stringFieldFragment != other.stringFieldFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Field1(__typename=$typename, stringFieldFragment=$stringFieldFragment)"
        }
    }
}
