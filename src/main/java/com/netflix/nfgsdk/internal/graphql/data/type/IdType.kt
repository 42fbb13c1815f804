package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The built-in ID scalar under the name the IdType selections use.
 */
class IdType {
  companion object {
    @JvmField
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")

    fun type(): CustomScalarType = type

    fun getType(): CustomScalarType = type
  }
}
