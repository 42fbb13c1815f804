/*
 * Declares the GraphQL ID custom scalar, which is carried in Kotlin as a String.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.CustomScalarType

class IdScalarType {
    companion object {
        val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
    }
}
