/*
 * Declares the GraphQL object type NGPFriendship_FriendshipNotFoundError, with no interfaces. The
 * schema name keeps its underscore.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendshipFriendshipNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_FriendshipNotFoundError")
        .build()
  }
}
