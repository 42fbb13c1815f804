package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The root Mutation type under the name some mutations use.
 */
class MutationType {
  companion object {
    @JvmField
    val type: ObjectType = NgpMutationTypes.mutationType

    fun type(): ObjectType = type
  }
}
