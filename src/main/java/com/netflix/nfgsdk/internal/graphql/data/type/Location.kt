/*
 * Declares the Uri custom scalar, mapped to the Kotlin type name kotlin.Any.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class Location {
  companion object {
    val type: CustomScalarType = CustomScalarType("Uri", "kotlin.Any")
  }
}
