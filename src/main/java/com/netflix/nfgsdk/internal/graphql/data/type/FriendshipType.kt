package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * A friendship between the current player and another.
 */
class FriendshipType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "NGPFriendship_Friendship").build()

    fun type(): ObjectType = type
  }
}
