/*
 * Declares the GraphQL scalar Float as a custom scalar whose Kotlin type is kotlin.Double.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLFloat {

    public companion object {

        public val customScalarType: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
    }
}
