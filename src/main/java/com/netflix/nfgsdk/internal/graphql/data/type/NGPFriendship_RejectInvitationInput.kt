/*
 * Reject-invitation input holding one senderId; the data class supplies equals, hashCode and copy.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class NGPFriendship_RejectInvitationInput(
        public val senderId: kotlin.String
) {
    override fun toString(): kotlin.String = "NGPFriendship_RejectInvitationInput(senderId=$senderId)"
}
