package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The ID scalar under the names the IdScalars selections use.
 */
object IdScalars {
  object Id {
    fun type(): CustomScalarType = GraphQLID.type
  }

  object id {
    fun type(): CustomScalarType = GraphQLID.type
  }
}
