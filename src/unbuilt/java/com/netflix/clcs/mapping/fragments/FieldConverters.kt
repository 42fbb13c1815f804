/*
 * Converts GraphQL field fragments into typed field models and, as a side effect, records each
 * field's initial value in a shared mutable map keyed by field key. toField dispatches on the
 * typename to the string, boolean or integer converter, and also returns null when the typename
 * matches but the typed payload is absent. Each converter builds the model first and then writes
 * its value only when non-null, so a field without a value leaves the map untouched. A later field
 * with the same key overwrites the earlier entry.
 */
package com.netflix.clcs.mapping.fragments

import com.netflix.clcs.core.model.fields.BooleanField
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.model.fields.IntegerField
import com.netflix.clcs.core.model.fields.StringField
import com.netflix.clcs.mapping.asImmutableList
import com.netflix.mediaclient.a.d.a.BooleanFieldFragment
import com.netflix.mediaclient.graphql.clcs.fragment.FieldFragment
import com.netflix.mediaclient.graphql.clcs.fragment.IntegerFieldFragment
import com.netflix.mediaclient.graphql.clcs.fragment.StringFieldFragment

/**
 * Picks the converter matching the fragment's typename; unknown types give null.
 */
internal fun toField(
    field: FieldFragment,
    fieldValues: MutableMap<String, Field.Value>,
): Field? = when (field.typename()) {
    "CLCSStringField" -> field.onStringField()?.let { toStringField(it, fieldValues) }
    "CLCSBooleanField" -> field.onBooleanField()?.let { toBooleanField(it, fieldValues) }
    "CLCSIntegerField" -> field.onIntegerField()?.let { toIntegerField(it, fieldValues) }
    else -> null
}

internal fun toStringField(
    stringField: StringFieldFragment,
    fieldValues: MutableMap<String, Field.Value>
): StringField {
    val key = stringField.key()
    val value = stringField.value()
    // Checks whose type toValueCheck does not support are dropped; if the fragment has no check
    // list, null is passed on.
    val checks = stringField.checks()?.mapNotNull { toValueCheck(it.checkFragment()) }
    // A missing validity flag is treated as invalid.
    val isValid = stringField.isValid() ?: false
    return StringField(
        key,
        value,
        asImmutableList(checks),
        isValid,
    ).also { component ->
        // Registers the field's initial value under its key.
        component.value()?.let { eventData ->
            fieldValues[component.key()] = Field.Value.StringValue(eventData)
        }
    }
}

internal fun toBooleanField(
    booleanField: BooleanFieldFragment,
    fieldValues: MutableMap<String, Field.Value>
): BooleanField {
    // Unlike the string field, no checks are carried; instead the reference id, null when absent,
    // goes into the model.
    return BooleanField(
        booleanField.key(),
        booleanField.value(),
        booleanField.isValid() ?: false,
        booleanField.reference()?.referenceFragment()?.id(),
    ).also { field ->
        field.value()?.let { eventData ->
            fieldValues[field.key()] = Field.Value.BooleanValue(eventData)
        }
    }
}

internal fun toIntegerField(
    integerField: IntegerFieldFragment,
    fieldValues: MutableMap<String, Field.Value>,
): IntegerField {
    // Integer fields carry only key and value, with no validity flag, checks or reference.
    return IntegerField(
        integerField.key(), integerField.value()
    ).also { valueCheck ->
        valueCheck.value()?.let { eventData ->
            fieldValues[valueCheck.key()] = Field.Value.IntValue(eventData)
        }
    }
}
