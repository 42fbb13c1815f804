/*
 * Lists the localized-string selection: a non-null __typename and a nullable value, both String
 * scalars.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.SchemaTypes

/** The fields of the LocalizedString fragment (LocalizedStringFragment): its type name and value. */
object LocalizedStringFields {
    /**
     * Built once when the object loads.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = SchemaTypes.Scalars.string().notNull()).build(),
        CompiledField.Builder(name = "value", type = SchemaTypes.Scalars.string()).build()
    )

    /**
     * Returns the same list instance as fields(), so either name gives identical selections.
     */
    fun localizedFields(): List<CompiledSelection> = fields

    fun fields(): List<CompiledSelection> = fields
}
