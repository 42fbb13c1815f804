/*
 * Describes the fields read for a friendship: a required friendship object whose only nested field
 * is its required status. statusFields is declared first because friendshipFields reads it while
 * the object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatusType
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipType

/**
 * Compiled selections for a friendship and its status.
 */
object FriendshipFields {
    private val statusFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "status", type = FriendshipStatusType.type.notNull())
            .build()
    )

    private val friendshipFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "friendship", type = FriendshipType.type.notNull())
            .selections(statusFields)
            .build()
    )

    /**
     * Returns the same list instance on every call.
     */
    val selections: List<CompiledSelection>
        get() = friendshipFields
}
