package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The built-in Boolean scalar, as the current player's selections name it.
 */
object BooleanTypes {
  object Bool {
    private val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")

    fun type(): CustomScalarType = type
  }
}
