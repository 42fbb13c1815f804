package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The Int scalar of the allocation's testId and cell.
 */
class AllocationScalar {
  companion object {
    fun type(): CustomScalarType = GraphQLInt.type
  }
}
