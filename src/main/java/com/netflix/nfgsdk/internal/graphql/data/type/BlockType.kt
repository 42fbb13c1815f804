package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * A block the current player set on another.
 */
class BlockType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "NGPPlayerPrivacy_Block").build()

    fun type(): ObjectType = type
  }
}
