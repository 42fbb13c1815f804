package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The built-in String scalar under the name the StringScalarType selections use.
 */
class StringScalarType {
  companion object {
    @JvmField
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")

    fun type(): CustomScalarType = type

    fun getType(): CustomScalarType = type
  }
}
