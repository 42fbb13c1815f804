/*
 * Builds the NGPFriendship_RejectInvitationSuccess object type once; type() returns that same
 * instance on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_RejectInvitationSuccess {
    companion object {
        private val type = ObjectType.Builder("NGPFriendship_RejectInvitationSuccess")
            .build()

        fun type() = type
    }
}
