/*
 * Describes the GraphQL Float scalar and maps it to kotlin.Double rather than kotlin.Float.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class FloatType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
