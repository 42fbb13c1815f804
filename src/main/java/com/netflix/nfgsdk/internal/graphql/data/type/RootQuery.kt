package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The root Query type under the name the link queries use. */
class RootQuery {
  companion object {
    fun compiledType(): ObjectType = NgpQueryTypes.type
  }
}
