package com.netflix.clcs.ui.components.input

import com.netflix.clcs.core.model.field.Field

/** The value of a field as matchers compare it: a boolean or a string; other values compare as nothing. */
object FieldComparison {
    sealed interface ComparisonValue {
        data class BooleanValue(val value: Boolean) : ComparisonValue

        data class StringValue(val value: String) : ComparisonValue
    }

    fun of(value: Field.FieldValue): ComparisonValue? = when (value) {
        is Field.FieldValue.BooleanValue -> ComparisonValue.BooleanValue(value.value)
        is Field.FieldValue.StringValue -> ComparisonValue.StringValue(value.value)
        else -> null
    }
}
