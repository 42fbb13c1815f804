/*
 * Holds a group of legal checkboxes with an optional check-all label and an optional error
 * message; because the list is immutable, the group cannot change after it is built.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Model
import kotlinx.collections.immutable.ImmutableList

/**
 * The accessibility, tracking and logging strings are private and default to null, yet they still
 * count in equality and appear in toString.
 */
public data class LegalCheckboxGroupModel(
    override val key: String,
    override val testId: String? = null,
    private val accessibilityDescription: String? = null,
    private val trackingInfo: String? = null,
    private val loggingViewName: String? = null,
    public val checkAllLabel: LabelModel.Label?,
    public val errorMessage: String?,
    public val checkboxes: ImmutableList<LegalCheckboxModel>,
) : Model {

    override fun toString(): String =
        "LegalCheckboxGroup(key=$key, testId=$testId, accessibilityDescription=$accessibilityDescription, " +
            "trackingInfo=$trackingInfo, loggingViewName=$loggingViewName, checkAllLabel=$checkAllLabel, " +
            "errorMessage=$errorMessage, checkboxes=$checkboxes)"
}
