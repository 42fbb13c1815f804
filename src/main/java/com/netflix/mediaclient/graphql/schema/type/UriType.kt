/*
 * Maps the GraphQL scalar Uri to kotlin.String through one shared descriptor.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.CustomScalarType

class UriType {
    companion object {
        val uriType: CustomScalarType = CustomScalarType("Uri", "kotlin.String")
    }
}
