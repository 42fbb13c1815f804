/*
 * Describes a selectable UI control as immutable data: optional accessibility text, icon, tracking
 * and logging strings, label and size, a required field binding and a list of options. Each nested
 * type pairs a __typename with one fragment value (LocalizedString, DesignIcon or StringField)
 * rather than flattening the fragment's fields.
 */
package com.netflix.mediaclient.a.d.a

import com.netflix.mediaclient.graphql.api.type.SelectSize
import com.netflix.mediaclient.graphql.api.type.Selectable

data class ResponseErrorListener(
    val typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val icon: Icon?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val label: Label?,
    val selectSize: SelectSize?,
    val selectField: SelectField,
    val options: List<Option>
) : Selectable {

    /**
     * Prints the type as SelectFragment rather than by its class name.
     */
    override fun toString(): String =
        "SelectFragment(__typename=$typename, accessibilityDescription=$accessibilityDescription, icon=$icon" +
            ", trackingInfo=$trackingInfo, loggingViewName=$loggingViewName, label=$label, selectSize=$selectSize" +
            ", selectField=$selectField, options=$options)"

    /**
     * One choice in options, whose value is non-null while its label may be missing.
     */
    data class Option(
        val typename: String,
        val value: String,
        val label: Label1?
    ) {
        override fun toString(): String = "Option(__typename=$typename, value=$value, label=$label)"
    }

    data class AccessibilityDescription(
        val typename: String,
        val localizedStringFragment: LocalizedString
    ) {
        override fun toString(): String =
            "AccessibilityDescription(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
    }

    data class Icon(
        val typename: String,
        val designIconFragment: DesignIcon
    ) {
        override fun toString(): String = "Icon(__typename=$typename, designIconFragment=$designIconFragment)"
    }

    data class Label(
        val typename: String,
        val localizedStringFragment: LocalizedString
    ) {
        override fun toString(): String =
            "Label(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
    }

    /**
     * Same shape as Label but a separate type, used only for each Option's label.
     */
    data class Label1(
        val typename: String,
        val localizedStringFragment: LocalizedString
    ) {
        override fun toString(): String =
            "Label1(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
    }

    /**
     * selectField is the one nested object the outer class requires, so its StringField fragment
     * is always present.
     */
    data class SelectField(
        val typename: String,
        val stringFieldFragment: StringField
    ) {
        override fun toString(): String =
            "SelectField(__typename=$typename, stringFieldFragment=$stringFieldFragment)"
    }
}
