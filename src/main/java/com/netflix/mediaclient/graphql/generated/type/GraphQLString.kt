/*
 * Declares the GraphQL scalar String as a custom scalar whose Kotlin type is kotlin.String.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLString {

    public companion object {

        public val customScalarType: CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
