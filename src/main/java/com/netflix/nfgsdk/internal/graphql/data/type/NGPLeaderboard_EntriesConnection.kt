/*
 * Declares the GraphQL object type NGPLeaderboard_EntriesConnection as one shared ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLeaderboard_EntriesConnection {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("NGPLeaderboard_EntriesConnection").build()

        @JvmField
        val type: ObjectType = objectType

        fun type(): ObjectType = objectType

        fun getType(): ObjectType = objectType
    }
}
