/*
 * Accessors that read a FieldValue as one type, giving null on a type mismatch instead of
 * throwing.
 */
package com.netflix.clcs.core.model.field

fun Field.FieldValue.stringOrNull(): String? =
    (this as? Field.FieldValue.StringValue)?.value

/**
 * A null receiver and a non-string value both give an empty string.
 */
fun Field.FieldValue?.stringOrEmpty(): String =
    this?.stringOrNull().orEmpty()

fun Field.FieldValue.booleanOrNull(): Boolean? =
    (this as? Field.FieldValue.BooleanValue)?.value
