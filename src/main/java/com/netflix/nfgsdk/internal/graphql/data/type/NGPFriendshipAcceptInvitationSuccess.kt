/*
 * Builds, in the companion, the Apollo descriptor for schema object type
 * NGPFriendship_AcceptInvitationSuccess.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendshipAcceptInvitationSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_AcceptInvitationSuccess").build()
  }
}
