package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The String scalar under the name the StringScalars selections use.
 */
object StringScalars {
  object string {
    fun type(): CustomScalarType = GraphQLString.type
  }
}
