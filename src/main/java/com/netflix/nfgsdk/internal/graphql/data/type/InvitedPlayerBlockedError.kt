/*
 * Declares the NGPFriendship_InvitedPlayerBlockedError object type with no interfaces; type() and
 * Accessor.type() return the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object InvitedPlayerBlockedError {
    private val objectType: ObjectType = ObjectType.Builder("NGPFriendship_InvitedPlayerBlockedError").build()

    fun type(): ObjectType = objectType


    object Accessor {
        fun type(): ObjectType = InvitedPlayerBlockedError.type()
    }
}
