package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The built-in Int scalar under the name the IntScalar selections use.
 */
class IntScalar {
  companion object {
    @JvmField
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")

    fun type(): CustomScalarType = type

    fun getType(): CustomScalarType = type
  }
}
