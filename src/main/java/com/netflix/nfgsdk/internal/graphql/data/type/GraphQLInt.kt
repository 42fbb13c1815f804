package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The built-in Int scalar, bound to kotlin.Int.
 */
class GraphQLInt {
  companion object {
    @JvmField
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")

    fun type(): CustomScalarType = type

    fun getType(): CustomScalarType = type
  }
}
