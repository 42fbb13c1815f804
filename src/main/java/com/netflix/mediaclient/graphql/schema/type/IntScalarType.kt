/*
 * Maps the GraphQL scalar Int to the Kotlin type kotlin.Int through one shared descriptor.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.CustomScalarType

class IntScalarType {
    companion object {
        val intType: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}
