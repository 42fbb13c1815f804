/*
 * Apollo ObjectType descriptor for NGPFriendship_FriendshipAlreadyExistsError, built from its name
 * alone with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_FriendshipAlreadyExistsError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_FriendshipAlreadyExistsError")
        .build()
  }
}
