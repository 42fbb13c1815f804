package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Schema scalar written from its callers (statValue, aggregatedStatValue): no file declares it. The entry adapter reads the value with AnyAdapter, so it maps to kotlin.Any.
 */
class shouldSample {
  companion object NetworkError {
    private val type: CustomScalarType = CustomScalarType("Long", "kotlin.Any")

    fun AuthFailureError(): CustomScalarType = type
  }
}
