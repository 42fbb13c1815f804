/*
 * Groups four accessors that each build a new Boolean scalar type mapped to kotlin.Boolean, under
 * the names the generated selections call.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object BooleanTypes {
    /**
     * get() and type() build equal descriptions, offered under both names.
     */
    object boolean {
        fun get(): CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
        fun type(): CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
    object booleanField {
        fun type(): CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
    object booleanType {
        fun get(): CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
