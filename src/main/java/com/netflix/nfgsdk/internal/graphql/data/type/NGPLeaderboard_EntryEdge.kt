/*
 * Builds an Apollo ObjectType named NGPLeaderboard_EntryEdge with no interfaces. Here type is
 * public, and typeObject returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLeaderboard_EntryEdge {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntryEdge").build()

        val typeObject: ObjectType
            get() = type
    }
}
