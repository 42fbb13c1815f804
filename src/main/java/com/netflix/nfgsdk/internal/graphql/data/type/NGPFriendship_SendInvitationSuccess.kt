/*
 * Declares the GraphQL object type NGPFriendship_SendInvitationSuccess as one shared ObjectType
 * with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_SendInvitationSuccess {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("NGPFriendship_SendInvitationSuccess").build()
    }
}
