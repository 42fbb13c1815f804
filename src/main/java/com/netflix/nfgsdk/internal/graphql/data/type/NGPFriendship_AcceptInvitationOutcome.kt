/*
 * Defines the NGPFriendship_AcceptInvitationOutcome union from five member types, each read
 * through its type() accessor once when the companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPFriendship_AcceptInvitationOutcome {
    companion object {
        private val type = UnionType("NGPFriendship_AcceptInvitationOutcome", markSupported.type(),
                writeHeader.type(), available.type(), getFilenameForKey.type(), skip.type())

        fun type() = type
    }
}
