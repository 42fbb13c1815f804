/*
 * Pairs a Field with the ValueProvider that supplies its value.
 */
package com.netflix.clcs.core.model.field

data class FieldInitialization(
    val field: Field,
    val valueProvider: ValueProvider,
)
