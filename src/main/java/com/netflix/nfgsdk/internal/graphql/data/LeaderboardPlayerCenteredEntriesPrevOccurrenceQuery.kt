/*
 * Defines a GraphQL query, in the form Apollo Kotlin's runtime expects, for the player-centred
 * entries of a leaderboard's previous occurrence. The two constructor properties are the operation
 * variables, and serializeVariables passes this instance to a generated variables adapter to write
 * them. The companion's ADAPTER parses the response into the nested Data classes, and ROOT_FIELD
 * describes the selection tree. The nested classes follow the query's shape: Data holds the
 * nullable previous occurrence. That occurrence's inline fragment on NGPLeaderboard carries the
 * name and the player-centric entries, which wrap the shared LeaderboardEntries fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardPlayerCenteredEntriesPrevOccurrenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

data class LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery(
        val leaderboardName: String,
        val maxEntries: Int
) : Query<LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery.Data> {
    /**
     * As a companion object, this is created once for the class and shared by every query
     * instance, so the adapter and root field are not rebuilt per request.
     */
    companion object : ExecutableDefinition<Data> {
        override val ADAPTER: Adapter<Data> = LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery_ResponseAdapter.Data.obj()

        /**
         * Roots the generated selections at a field named "data" of the Query type, which lets the
         * runtime match each response field to its declared selection.
         */
        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
                name = "data",
                type = QueryType.type
        ).selections(
                LeaderboardPlayerCenteredEntriesPrevOccurrenceQuerySelections.root
        ).build()

        // language=GraphQL
        val OPERATION_DOCUMENT: String
            get() = "query LeaderboardPlayerCenteredEntriesPrevOccurrence(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name playerCentricEntries(maxEntries: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
    }

    /**
     * The operation identifier is a fixed constant and is not derived from the document text at
     * runtime.
     */
    override fun id(): String = "cf7add7d-4045-43cf-9fc9-0a1a5d37b9bc"
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = "LeaderboardPlayerCenteredEntriesPrevOccurrence"
    /**
     * Both variables are declared non-null in the document (ID! and Int!), so every request
     * carries leaderboardName and maxEntries as given. maxEntries becomes the maxEntries argument
     * of playerCentricEntries.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
        LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery_VariablesAdapter.serializeVariables(
                writer,
                this,
                customScalarAdapters
        )
    }

    override fun adapter(): Adapter<Data> = ADAPTER
    override fun rootField(): CompiledField = ROOT_FIELD
    /**
     * The previous occurrence is nullable, so callers must handle a response that has no previous
     * occurrence for the leaderboard name.
     */
    data class Data(
            val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?
    ) : Query.Data

    /**
     * __typename is always selected so that the adapter can tell whether the object is an
     * NGPLeaderboard; onNGPLeaderboard is null for any other type.
     */
    data class NgpLeaderboard_previousOccurrence(
            val __typename: String,
            val onNGPLeaderboard: OnNGPLeaderboard?
    )

    data class OnNGPLeaderboard(
            val name: String,
            val playerCentricEntries: PlayerCentricEntries?
    )

    /**
     * Unlike TopEntries in LeaderboardTopEntriesQuery, leaderboardEntries is nullable here, so
     * callers must check for it before reading entries.
     */
    data class PlayerCentricEntries(
            val __typename: String,
            val leaderboardEntries: LeaderboardEntries?
    )
}
