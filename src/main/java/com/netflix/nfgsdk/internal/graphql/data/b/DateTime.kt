package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Schema scalar written from its callers (createdAt, startDate, unlockedAt in the fragment.a selections): no file declares it. DateTime reaches callers untyped, as in the other generations.
 */
class DateTime {
  companion object AuthFailureError {
    private val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")

    fun NetworkError(): CustomScalarType = type
  }
}
