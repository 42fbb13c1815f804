/*
 * Holds one radio option's GraphQL data and exposes it as a RadioItem: a key, a required value
 * string, a required accessibility description, a required field wrapper and an optional label.
 * The nested Label, RequiredAccessibilityDescription and RequiredField classes each pair a
 * __typename with one inner fragment. Every class compares, hashes and prints all of its
 * constructor values. The outer equals and hashCode delegate to the nested classes, so two options
 * are equal only when every nested fragment is equal too.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.RadioItem

/**
 * label is the only nullable property; key, requiredValue and the two required wrappers must
 * always be supplied.
 */
class RadioFragment(
    val __typename: String,
    val key: String,
    val requiredAccessibilityDescription: RequiredAccessibilityDescription,
    val requiredField: RequiredField,
    val requiredValue: String,
    val label: Label?
) : RadioItem {
    class Label(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Label -> false
            __typename != other.__typename -> false
            localizedStringFragment != other.localizedStringFragment -> false
            else -> true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String = "Label(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
    }

    /**
     * Same shape as Label but a distinct class, so a label and an accessibility description with
     * identical contents are never equal to each other.
     */
    class RequiredAccessibilityDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is RequiredAccessibilityDescription -> false
            __typename != other.__typename -> false
            localizedStringFragment != other.localizedStringFragment -> false
            else -> true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String = "RequiredAccessibilityDescription(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
    }

    class RequiredField(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is RequiredField -> false
            __typename != other.__typename -> false
            stringFieldFragment != other.stringFieldFragment -> false
            else -> true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String = "RequiredField(__typename=$__typename, stringFieldFragment=$stringFieldFragment)"

        companion object {
            const val ID: Int = 8
        }
    }

    /**
     * Returns false at the first field that differs, in declaration order; an option with a label
     * and an otherwise identical one with a null label differ only at the final step.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is RadioFragment -> false
        __typename != other.__typename -> false
        key != other.key -> false
        requiredAccessibilityDescription != other.requiredAccessibilityDescription -> false
        requiredField != other.requiredField -> false
        requiredValue != other.requiredValue -> false
        label != other.label -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + requiredAccessibilityDescription.hashCode()
        result = 31 * result + requiredField.hashCode()
        result = 31 * result + requiredValue.hashCode()
        // A null label contributes 0 through Kotlin's Any?.hashCode, so the result is then just 31
        // times the running hash of the preceding fields.
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String = "RadioFragment(__typename=$__typename, key=$key, requiredAccessibilityDescription=$requiredAccessibilityDescription, " +
        "requiredField=$requiredField, requiredValue=$requiredValue, label=$label)"
}
