/*
 * Builds one Apollo ObjectType named NGPFriendship_RejectInvitationError with no interfaces,
 * creates it once, and returns it from the typeObject getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_RejectInvitationError {
    companion object {
        private val type: ObjectType = ObjectType.Builder("NGPFriendship_RejectInvitationError").build()

        val typeObject: ObjectType
            get() = type
    }
}
