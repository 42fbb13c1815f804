/*
 * Declares the ID custom scalar, mapped to kotlin.String; NetworkError() returns that one shared
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID() {
  companion object ParseError {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")

    fun NetworkError(): CustomScalarType = type
  }
}
