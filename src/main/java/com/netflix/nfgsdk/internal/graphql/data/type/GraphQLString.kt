/*
 * Shares one CustomScalarType through a static field and two functions; GqlTypes' stringType() and
 * string() return this same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The built-in String scalar, bound to kotlin.String.
 */
class GraphQLString {
  companion object {
    @JvmField
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")

    fun type(): CustomScalarType = type

    fun getType(): CustomScalarType = type
  }
}
