package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * The outcome of accepting a friend invitation: success or one of its errors.
 */
class NGPFriendshipAcceptInvitationResult {
  companion object {
    @JvmField
    val type: UnionType = UnionType(name = "NGPFriendship_AcceptInvitationOutcome")
  }
}
