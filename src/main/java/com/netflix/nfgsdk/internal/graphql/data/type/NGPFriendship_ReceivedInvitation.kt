package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class NGPFriendship_ReceivedInvitation {
    companion object {
        /**
         * Fragments on resetSequence or NGPSocial_NotificationAwareNode match it, as well as its own typename.
         */
        private val type = ObjectType.Builder("NGPFriendship_ReceivedInvitation")
            .interfaces(listOf<InterfaceType>(resetSequence.type(), NGPSocial_NotificationAwareNode.interfaceType())).build()

        fun type() = type
    }
}
