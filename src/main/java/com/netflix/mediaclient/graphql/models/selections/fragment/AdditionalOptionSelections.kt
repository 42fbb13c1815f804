/*
 * Selection list for an extra payment-select option: the required type name and a required string
 * value, built once.
 */
package com.netflix.mediaclient.graphql.models.selections.fragment

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/**
 * The fields of a CLCSPaymentSelectAdditionalOption (PaymentSelectAdditionalOptionFragment): its value.
 */
object AdditionalOptionSelections {
    private val string = CustomScalarType("String", "kotlin.String")

    /**
     * Both fields are notNull, matching the non-null String properties of
     * PaymentSelectAdditionalOptionFragment.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", string.notNull()).build(),
        CompiledField.Builder("value", string.notNull()).build()
    )

    fun root(): List<CompiledSelection> = fields
}
