/*
 * Builds a three-level compiled selection tree for the games query field and returns the outermost
 * level from selections(). The innermost level gathers six fragment selection lists, all
 * conditioned on Game. The middle level is the per-element node: __typename, the non-null
 * unifiedEntityId and that Game fragment. The top level is the games list field with its single
 * gameId argument. The init block assigns the levels from the inside out because each one embeds
 * the previous.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameBuild
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameCollector
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameHash
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameLatest
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameMetricsBuilder
import com.netflix.nfgsdk.internal.graphql.data.type.GameEntityTypes
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.IdTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes

/** Compiled GraphQL selections for the `games` field. */
object GamesSelections {
    private val gameFragmentSelections: List<CompiledSelection>
    private val gameNodeSelections: List<CompiledSelection>
    private val gamesSelections: List<CompiledSelection>

    init {
        // All six fragments carry the same Game condition. For an element whose __typename is
        // Game, all six lists of fields apply together; an element with any other __typename gets
        // none of them.
        gameFragmentSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GqlTypes.scalars.stringType().notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Game",
                possibleTypes = listOf("Game")
            ).selections(GameMetricsBuilder.selections()).build(),
            CompiledFragment.Builder(
                typeCondition = "Game",
                possibleTypes = listOf("Game")
            ).selections(GameBuild.selections()).build(),
            CompiledFragment.Builder(
                typeCondition = "Game",
                possibleTypes = listOf("Game")
            ).selections(GameHash.selections()).build(),
            CompiledFragment.Builder(
                typeCondition = "Game",
                possibleTypes = listOf("Game")
            ).selections(GameLatest.selections()).build(),
            CompiledFragment.Builder(
                typeCondition = "Game",
                possibleTypes = listOf("Game")
            ).selections(GameMetrics.selections()).build(),
            CompiledFragment.Builder(
                typeCondition = "Game",
                possibleTypes = listOf("Game")
            ).selections(GameCollector.selections()).build()
        )
        // unifiedEntityId sits beside __typename, outside the Game fragment, so it is requested
        // for every element whatever its concrete type, and it is typed non-null.
        gameNodeSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GqlTypes.scalars.stringType().notNull()
            ).build(),
            CompiledField.Builder(
                name = "unifiedEntityId",
                type = IdTypes.scalars.idType().notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Game",
                possibleTypes = listOf("Game")
            ).selections(gameFragmentSelections).build()
        )
        // The alias equals the field name, so the response key stays games either way. Because the
        // argument value is listOf(CompiledVariable("gameId")), a single value supplied for gameId
        // is sent as a one-element list.
        gamesSelections = listOf(
            CompiledField.Builder(
                name = "games",
                type = GameEntityTypes.games.gameType().list()
            ).alias("games").arguments(listOf(
                // The gameId variable is passed wrapped in a list.
                CompiledArgument.Builder(NgpQueryTypes.names.gameIdArgName())
                    .value(listOf(CompiledVariable("gameId")))
                    .build()
            )).selections(gameNodeSelections).build()
        )
    }

    /**
     * Returns only the top level; the two inner lists are private and reachable solely through it.
     */
    @JvmStatic
    fun selections(): List<CompiledSelection> = gamesSelections
}
