package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Scalar types under the names the Scalars selections use.
 */
object Scalars {
  fun string(): CustomScalarType = GraphQLString.type

  object StringScalar {
    fun type(): CustomScalarType = GraphQLString.type
  }
}
