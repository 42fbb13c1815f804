package com.netflix.clcs.data

import com.apollographql.apollo.api.Optional
import com.netflix.clcs.core.model.field.Field
import com.netflix.mediaclient.a.d.c.InputFieldValue

/** Turns a field's value into the GraphQL input the CLCS actions send: only the member of its kind is set. */
object MetricConverter {
    fun toMetricValue(value: Field.FieldValue): InputFieldValue = when (value) {
        is Field.FieldValue.StringValue -> InputFieldValue(stringValue = Optional.present(value.value))
        is Field.FieldValue.EncryptedStringValue -> InputFieldValue(encryptedStringValue = Optional.present(value.value))
        is Field.FieldValue.BooleanValue -> InputFieldValue(booleanValue = Optional.present(value.value))
        is Field.FieldValue.IntegerValue -> InputFieldValue(intValue = Optional.present(value.value))
    }
}
