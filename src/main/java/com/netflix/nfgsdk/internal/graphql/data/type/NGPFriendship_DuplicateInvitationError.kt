/*
 * ObjectType descriptor named NGPFriendship_DuplicateInvitationError, with no interfaces and
 * nothing else configured.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_DuplicateInvitationError {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NGPFriendship_DuplicateInvitationError").build()
  }
}
