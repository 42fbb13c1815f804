/*
 * Holds the Apollo descriptor for the NGPLeaderboard_NotFoundError object type, which implements
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * This leaderboard was not found.
 */
class NGPLeaderboard_NotFoundError {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "NGPLeaderboard_NotFoundError").build()
    }
}
