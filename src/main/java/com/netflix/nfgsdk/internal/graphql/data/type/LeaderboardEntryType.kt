/*
 * Holds one cached Apollo object type NGPLeaderboard_Entry with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardEntryType {
    companion object {
        val cachedType: ObjectType = ObjectType.Builder("NGPLeaderboard_Entry").build()

        /**
         * Returns the same cached instance on every read.
         */
        val type: ObjectType get() = cachedType
	}
}
