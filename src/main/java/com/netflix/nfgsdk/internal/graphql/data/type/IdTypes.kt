package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The ID scalar under the names the IdTypes selections use.
 */
object IdTypes {
  object scalars {
    fun idType(): CustomScalarType = GraphQLID.type
  }

  object Ids {
    fun identifier(): CustomScalarType = GraphQLID.type
  }
}
