/*
 * Lists, as Apollo compiled selections, the fields read from an image: a non-null type name, then
 * a nullable width, height and URL.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.SchemaTypes

/** The fields of the image fragment (ImageFragment): its type name, size and URL. */
object ImageFields {
    /**
     * Int scalar shared by width and height, both left nullable.
     */
    private val int = CustomScalarType("Int", "kotlin.Int")

    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = SchemaTypes.Scalars.string().notNull()).build(),
        CompiledField.Builder(name = "width", type = int).build(),
        CompiledField.Builder(name = "height", type = int).build(),
        CompiledField.Builder(name = "url", type = SchemaTypes.Scalars.string()).build()
    )

    /**
     * Returns the list built once at load.
     */
    fun fields(): List<CompiledSelection> = fields
}
