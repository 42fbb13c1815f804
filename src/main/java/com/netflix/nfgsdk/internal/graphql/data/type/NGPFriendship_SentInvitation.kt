/*
 * Declares the GraphQL object type NGPFriendship_SentInvitation, which implements
 * SentInvitationInterface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_SentInvitation {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("NGPFriendship_SentInvitation").interfaces(
            listOf(SentInvitationInterface.interfaceType)
        ).build()

        /**
         * Returns the same objectType instance each call.
         */
        fun type(): ObjectType = objectType
    }
}
