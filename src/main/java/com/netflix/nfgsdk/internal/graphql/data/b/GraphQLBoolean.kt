package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Schema scalar written from its callers (isHidden, isHandleRequired, isKids): no file declares it.
 */
class GraphQLBoolean {
  companion object JSONException {
    private val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")

    fun JSONException(): CustomScalarType = type
  }
}
