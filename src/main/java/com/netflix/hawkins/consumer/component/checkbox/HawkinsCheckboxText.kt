package com.netflix.hawkins.consumer.component.checkbox

import com.netflix.hawkins.consumer.component.text.HawkinsText

/**
 * Text of a checkbox.
 *
 * @property label Text describing the checkbox
 * @property description Additional context describing the checkbox
 * @property errorMessage Error message, if any
 */
public data class HawkinsCheckboxText(
    val label: HawkinsText,
    val description: CheckboxDescription? = null,
    val errorMessage: String? = null,
)
