/*
 * Selects a field value as one of three concrete kinds. After the non-null __typename come three
 * fragments, each with a single possible type, so for a given object the returned __typename picks
 * which of the string, boolean or integer field selections applies.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.GraphQLString

/**
 * Compiled selections for a field that is a string, boolean or integer field.
 */
object FieldValueSelections {
    /**
     * Fragment order follows the string, boolean, integer order. Each fragment's fields come from
     * that type's own selections object.
     */
    private val fieldValueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSStringField",
            possibleTypes = listOf("CLCSStringField")
        )
        .selections(StringFieldSelections.selections())
        .build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSBooleanField",
            possibleTypes = listOf("CLCSBooleanField")
        )
        .selections(BooleanFieldSelections.selections())
        .build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSIntegerField",
            possibleTypes = listOf("CLCSIntegerField")
        )
        .selections(IntegerFieldSelections.selections())
        .build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return fieldValueSelections
    }
}
