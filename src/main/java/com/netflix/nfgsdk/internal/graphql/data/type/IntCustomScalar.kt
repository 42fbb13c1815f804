/*
 * Declares a custom-scalar descriptor that ties the GraphQL scalar named Int to the Kotlin class
 * kotlin.Int.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class IntCustomScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType(name = "Int", className =
        "kotlin.Int")
  }
}
