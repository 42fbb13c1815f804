/*
 * Builds, in the companion, the Apollo descriptor for schema object type
 * NGPFriendship_SendInvitationError.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendshipSendInvitationError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_SendInvitationError").build()
  }
}
