package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The Timestamp scalar, read as an untyped value (the adapters use AnyAdapter).
 */
class TimestampType {
  companion object {
    @JvmField
    val type: CustomScalarType = CustomScalarType("Timestamp", "kotlin.Any")

    fun type(): CustomScalarType = type

    fun getType(): CustomScalarType = type
  }
}
