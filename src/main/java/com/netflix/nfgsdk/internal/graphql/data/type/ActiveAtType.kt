package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The time a presence was last active, read as an untyped value.
 */
class ActiveAtType {
  companion object {
    @JvmField
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")

    fun type(): CustomScalarType = type
  }
}
