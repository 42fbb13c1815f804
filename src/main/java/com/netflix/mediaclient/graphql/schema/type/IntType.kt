/*
 * Maps the schema's Int scalar to kotlin.Int, building a new CustomScalarType on each type() call.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Schema scalar Int.
 */
class IntType {
    companion object {
        fun type(): CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}
