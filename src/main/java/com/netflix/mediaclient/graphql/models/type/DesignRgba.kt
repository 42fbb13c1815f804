/*
 * Describes the GraphQL object CLCSDesignRGBA and the compiled field selection used to read a
 * color from it. The selection list is built once in the companion and handed out by selections().
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

class DesignRgba {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSDesignRGBA").build()

        /**
         * One Int scalar is shared by the three channel fields, and each use is wrapped as
         * non-null.
         */
        private val int = CustomScalarType("Int", "kotlin.Int")

        /** The fields of the RGBA fragment (DesignRGBAFragment): the three channels and the alpha. */
        private val fields: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", CustomScalarType("String", "kotlin.String").notNull()).build(),
            CompiledField.Builder("red", int.notNull()).build(),
            CompiledField.Builder("green", int.notNull()).build(),
            CompiledField.Builder("blue", int.notNull()).build(),
            CompiledField.Builder("alpha", CustomScalarType("Float", "kotlin.Double")).build()
        )

        /**
         * Returns the same list on every call: four required fields, then an alpha that may be
         * absent and is read as Double.
         */
        fun selections(): List<CompiledSelection> = fields
    }
}
