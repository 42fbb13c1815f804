/*
 * Data model for one radio option: its field, the value it stands for and its label.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.model.field.Field

data class Radio(
    override val key: String,
    override val testId: String?,
    val accessibilityDescription: String?,
    val field: Field,
    val value: String,
    val label: String,
) : Component
