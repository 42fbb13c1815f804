/*
 * Holds the parsed data for a password input as one immutable value that implements FragmentData.
 * Each nested wrapper class pairs a __typename string with a shared fragment: a string field, a
 * localized string or an effect. Callers read the data through the outer class's properties, and
 * only the two eye-icon titles are declared non-nullable.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.FragmentData
import com.netflix.mediaclient.graphql.models.type.InputSize
import com.netflix.mediaclient.graphql.models.type.InputStyle

/**
 * Being a data class, two instances are equal when every property matches, and copy() builds a
 * changed instance without altering this one.
 */
data class PasswordInputFragment(
    val __typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val field: Field?,
    val inputSize: InputSize?,
    val inputStyle: InputStyle?,
    val placeholder: Placeholder?,
    val onChange: OnChange?,
    val initialErrorMessage: InitialErrorMessage?,
    val eyeIconTitle: EyeIconTitle,
    val eyeOffIconTitle: EyeOffIconTitle,
    val isHiddenForPasswordManagerCollection: Boolean?) : FragmentData {
    /**
     * Wraps the StringFieldFragment for the password value and carries its own SIZE constant in
     * its companion object.
     */
    data class Field(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment) {
        companion object {
            const val SIZE = 8
        }
    }

    data class Placeholder(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment)

    /**
     * Holds an EffectFragment, and has the same SIZE constant as Field.
     */
    data class OnChange(
        val __typename: String,
        val effectFragment: EffectFragment) {
        companion object {
            const val SIZE = 8
        }
    }

    data class InitialErrorMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment)

    data class AccessibilityDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment)

    /**
     * Both eye-icon title wrappers share the same shape, differing only in type so the two titles
     * cannot be swapped.
     */
    data class EyeIconTitle(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment)

    data class EyeOffIconTitle(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment)
}
