package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The root Query type under the name the slot-id and public-users queries use.
 */
class QueryRootType {
  companion object {
    @JvmField
    val typeBuilder: ObjectType.Builder = ObjectType.Builder("Query")

    fun type(): ObjectType = NgpQueryTypes.type
  }
}
