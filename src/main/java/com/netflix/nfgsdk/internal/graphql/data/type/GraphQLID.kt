package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The built-in ID scalar, handled as kotlin.String.
 */
class GraphQLID {
  companion object {
    @JvmField
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")

    fun type(): CustomScalarType = type

    fun getType(): CustomScalarType = type
  }
}
