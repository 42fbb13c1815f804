/*
 * Builds a fixed Apollo selection tree that asks for the current player's id and sent friendship
 * invitations, each with its createdAt time and a receiver described by the NGPPlayerLite
 * fragment. Lists are declared innermost first, since Kotlin initializes object properties top to
 * bottom and each list embeds the ones above it. root is the top of the tree, and query() returns
 * it.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_SentInvitation as NGPFriendshipInvitation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer

// Compiled selection set of the current player's sent friendship invitations query.
object CurrentPlayerReceiverQuery {
    /**
     * Unlike the friends query, the receiver gets only the lite player fragment, which applies
     * when __typename is NGPPlayer.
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
        )
            .build()
    )

    /**
     * Each invitation has a nullable createdAt and a required receiver.
     */
    private val receiverSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createdAt",
            type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "receiver",
            type = NGPPlayer.Companion.type().notNull()
        ).selections(
            selections = playerSelections
        )
            .build()
    )

    /**
     * The notNull().list().notNull() chain makes both the list and each invitation in it non-null,
     * so a null entry would not match this shape.
     */
    private val invitationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.Companion.type().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "friendshipSentInvitations",
            type = NGPFriendshipInvitation.Companion.type().notNull().list().notNull()
        ).selections(
            selections = receiverSelections
        ).build()
    )

    /**
     * This follows the same __typename-then-fragment pattern as the player level: the id and
     * invitations apply only to an NGPCurrentPlayer.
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
            selections = invitationSelections
        )
            .build()
    )

    /**
     * The top field is nullable, so the whole result may be an absent current player.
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
     * Hands out the one list built at initialization, the same instance on every call.
     */
    fun query(): List<CompiledSelection> = root
}
