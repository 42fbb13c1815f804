package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The mutation root that the privacy setting update is compiled against.
 */
class MutationRootType {
  companion object {
    private val type: ObjectType = ObjectType.Builder(name = "Mutation").build()

    fun type(): ObjectType = type
  }
}
