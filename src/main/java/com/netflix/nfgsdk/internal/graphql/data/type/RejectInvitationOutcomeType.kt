/*
 * Declares a GraphQL union whose possible members are a reject-invitation payload and two error
 * object types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class RejectInvitationOutcomeType {
    companion object {
        val type: UnionType = UnionType("NGPFriendship_RejectInvitationOutcome", RejectInvitationPayloadType.type, InvitationNotFoundErrorType.type, RejectInvitationErrorType.type)
    }
}
