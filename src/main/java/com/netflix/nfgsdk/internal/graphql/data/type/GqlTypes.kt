package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Scalar types under the names the GqlTypes selections use.
 */
object GqlTypes {
  object scalars {
    fun stringType(): CustomScalarType = GraphQLString.type
  }

  object Scalars {
    fun string(): CustomScalarType = GraphQLString.type
  }
}
