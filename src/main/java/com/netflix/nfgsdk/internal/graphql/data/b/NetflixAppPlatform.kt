/*
 * Holds the descriptor for the object type NGPLeaderboard_Entry inside a nested class, so callers
 * reach it as NetflixAppPlatform.NetflixAppPlatformImpl.leaderboardEntry.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NetflixAppPlatform {
    class NetflixAppPlatformImpl {
        companion object {
            private val leaderboardEntryType = ObjectType(
                name = "NGPLeaderboard_Entry"
            )

            val leaderboardEntry: ObjectType
                get() = leaderboardEntryType
        }
    }
}
