/*
 * ObjectType descriptor named NGPFriendship_InvitedPlayerNotFoundError, with no interfaces and
 * nothing else configured.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_InvitedPlayerNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NGPFriendship_InvitedPlayerNotFoundError").build()
  }
}
