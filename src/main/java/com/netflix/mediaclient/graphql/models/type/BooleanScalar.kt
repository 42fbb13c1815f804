/*
 * Registers the GraphQL Boolean scalar with Apollo, mapping its values to kotlin.Boolean; it holds
 * no instance state.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

class BooleanScalar {
    companion object {
        val type: CustomScalarType = CustomScalarType(
                name = "Boolean",
                className = "kotlin.Boolean"
        )
    }
}
