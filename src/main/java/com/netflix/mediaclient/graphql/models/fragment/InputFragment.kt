/*
 * Holds the parsed InputFragment result, where every field except __typename may be null. Each
 * nested class pairs a response __typename with an already parsed fragment.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.InputSize
import com.netflix.mediaclient.graphql.models.type.InputType
import com.netflix.mediaclient.graphql.models.type.Trace
import com.netflix.mediaclient.graphql.schema.fragment.DesignIconFragment

/**
 * Implements Trace, so an instance can be passed wherever a Trace is expected.
 */
data class InputFragment(
    val __typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val trackingInfo: String?,
    val field: Field?,
    val inputSize: InputSize?,
    val inputType: InputType?,
    val icon: Icon?,
    val placeholder: Placeholder?,
    val onChange: OnChange?,
    val initialErrorMessage: InitialErrorMessage?
): Trace {

    /**
     * AccessibilityDescription, InitialErrorMessage and Placeholder have the same shape but are
     * separate types, so each field keeps its own type.
     */
    data class AccessibilityDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class Field(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    )

    data class Icon(
        val __typename: String,
        val designIconFragment: DesignIconFragment
    )

    data class InitialErrorMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class OnChange(
        val __typename: String,
        val effectFragment: EffectFragment
    )

    data class Placeholder(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

}
