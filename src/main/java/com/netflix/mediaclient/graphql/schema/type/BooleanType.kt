/*
 * Maps the schema's Boolean scalar to kotlin.Boolean; each type() call builds a new
 * CustomScalarType instance.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Schema scalar Boolean.
 */
class BooleanType {
    companion object {
        fun type(): CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
