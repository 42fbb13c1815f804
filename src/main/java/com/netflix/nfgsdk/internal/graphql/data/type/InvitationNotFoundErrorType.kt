/*
 * Declares the GraphQL object type "NGPFriendship_InvitationNotFoundError", which has no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class InvitationNotFoundErrorType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_InvitationNotFoundError").build()
    }
}
