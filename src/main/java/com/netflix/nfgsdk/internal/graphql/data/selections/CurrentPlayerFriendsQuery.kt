/*
 * Builds, once, when the object is first used, a fixed tree of Apollo compiled selections that
 * requests the current player's id and friendship list, with each friendship's createdAt and
 * readAt times and a player described by two player fragments. The lists are declared from the
 * innermost level outward, because Kotlin initializes object properties top to bottom and each
 * list embeds the ones above it. Each is passed as the selections of a field in the next, ending
 * at root, which the query getter hands out. Every level that branches on type first selects
 * __typename, so the fragment fields can be matched to the returned object's type.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.fragment.FragmentDefs
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCurrentPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer

// Compiled selection set of the current player's friendships query.
object CurrentPlayerFriendsQuery {
    /**
     * Each friendship's player is __typename plus two fragments on NGPPlayer, and the fields of
     * both apply when the typename is NGPPlayer.
     */
    private val playerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf(
                "NGPPlayer"
            )
        ).selections(
            selections = FragmentDefs.NGPPlayerLite.selections()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf(
                "NGPPlayer"
            )
        ).selections(
            selections = FragmentDefs.NGPPlayerPublic.selections()
        ).build()
    )

    /**
     * createdAt and readAt carry no notNull, so either may come back null, while player is
     * required.
     */
    private val invitationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createdAt",
            type = DateTime.type
        )
            .build(),
        CompiledField.Builder(
            name = "readAt",
            type = DateTime.type
        )
            .build(),
        CompiledField.Builder(
            name = "player",
            type = NGPPlayer.Companion.type().notNull()
        ).selections(
            selections = playerSelections
        )
            .build()
    )

    /**
     * friendships is a required list whose items are nullable, since notNull wraps only the list.
     */
    private val friendSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.Companion.type().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "friendships",
            type = NGPFriendship.type.list().notNull()
        ).selections(
            selections = invitationSelections
        )
            .build()
    )

    /**
     * The id and friendships fields apply only when __typename is NGPCurrentPlayer.
     */
    private val currentPlayerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPCurrentPlayer",
            possibleTypes = listOf(
                "NGPCurrentPlayer"
            )
        ).selections(
            selections = friendSelections
        ).build()
    )

    /**
     * ngpCurrentPlayer is nullable, so a response with no current player still matches this shape.
     */
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpCurrentPlayer",
            type = NGPCurrentPlayer.Companion.type()
        ).selections(
            selections = currentPlayerSelections
        )
            .build()
    )

    /**
     * Returns the same root list on every read, and nothing is rebuilt.
     */
    val query: List<CompiledSelection>
        get() = root
}
