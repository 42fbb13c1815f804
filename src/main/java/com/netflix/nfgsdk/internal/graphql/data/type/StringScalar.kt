/*
 * Maps the GraphQL String scalar to the Kotlin class kotlin.String.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class StringScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
