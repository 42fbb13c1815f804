/*
 * Exposes the Boolean scalar, mapped to kotlin.Boolean; the field and type() share one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The built-in Boolean scalar.
 */
class BooleanScalar {
  companion object {
    @JvmField
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")

    fun type(): CustomScalarType = type
  }
}
