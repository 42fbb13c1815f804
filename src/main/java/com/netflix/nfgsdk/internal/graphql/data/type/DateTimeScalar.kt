package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The DateTime scalar, read as an untyped value (unlockedAt, markedReadAt, createdAt).
 */
class DateTimeScalar {
  companion object {
    @JvmField
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")

    fun type(): CustomScalarType = type
  }
}
