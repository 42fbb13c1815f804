package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Schema scalar written from its callers (a leaderboard entry's position and rank, handleMinLength): no file declares it.
 */
class GraphQLInt {
  companion object JSONException {
    private val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")

    fun NetworkError(): CustomScalarType = type
  }
}
