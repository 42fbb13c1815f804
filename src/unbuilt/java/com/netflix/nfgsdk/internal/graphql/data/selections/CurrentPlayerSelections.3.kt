/*
 * Describes the response shape for fetching the current player. ngpCurrentPlayer resolves, via
 * __typename, to an NGPCurrentPlayer fragment carrying the player id and a list of blocks. Each
 * block has a creation time and a player whose NGPPlayer fields come from the shared
 * PlayerFragmentSelections, so edits there also change this query's shape. playerBlockFields must
 * precede currentPlayer because object properties initialise in source order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.CurrentPlayerResultType
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerBlockType
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object CurrentPlayerSelections {
    /**
     * Selects one block entry, where both createdAt and player are non-null. The nested player
     * again selects __typename before its NGPPlayer fragment so its concrete type can be
     * identified.
     */
    private val playerBlockFields: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "createdAt",
            type = DateTimeType.Companion.type.notNull(),
        ).build(),
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "player",
            type = PlayerType.Companion.type.notNull(),
        ).selections(listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type = StringType.Companion.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder (
                typeCondition = "NGPPlayer",
                possibleTypes = listOf(
                    "NGPPlayer",
                ),
            ).selections(PlayerFragmentSelections.selections).build()
        )).build()
    )
    /**
     * blocks is typed notNull().list().notNull(), a non-null list of non-null blocks.
     * ngpCurrentPlayer itself is nullable, so the whole result may be absent.
     */
    @JvmStatic
    val currentPlayer: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "ngpCurrentPlayer",
            type = CurrentPlayerResultType.Companion.type,
        ).selections(listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type = StringType.Companion.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder (
                typeCondition = "NGPCurrentPlayer",
                possibleTypes = listOf(
                    "NGPCurrentPlayer",
                ),
            ).selections(listOf(
                com.apollographql.apollo.api.CompiledField.Builder(
                    name = "id",
                    type = IdType.Companion.type.notNull(),
                ).build(),
                com.apollographql.apollo.api.CompiledField.Builder(
                    name = "blocks",
                    type = PlayerBlockType.Companion.type.notNull().list().notNull(),
                ).selections(playerBlockFields).build()
            )).build()
        )).build()
    )}
