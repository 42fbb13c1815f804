/*
 * Selects a field-value pair: a required field object and a required valueProvider. The field
 * object's shared FieldFields are read through a fragment on the abstract CLCSField type. The
 * valueProvider is taken as a leaf with no sub-selection. __field must stay above _internal_pql
 * because the root list reads it while initializing.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.FieldValueTypes
import com.netflix.mediaclient.a.d.c.GraphQlTypes
import com.netflix.mediaclient.a.d.c.ValueProviderTypes

object FieldValueSelections {
    /**
     * Covers the boolean, integer and string field types; a field whose __typename is none of
     * these three keeps only __typename.
     */
    private val __field: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSField",
            possibleTypes = listOf("CLCSBooleanField", "CLCSIntegerField", "CLCSStringField")
        ).selections(FieldFields.fields()).build()
    )

    @JvmStatic
    val _internal_pql: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledField.Builder(
            name = "field",
            type = FieldValueTypes.field.type().notNull()
        ).selections(__field).build(),
        CompiledField.Builder(
            name = "valueProvider",
            type = ValueProviderTypes.provider.type().notNull()
        ).build()
    )
}
