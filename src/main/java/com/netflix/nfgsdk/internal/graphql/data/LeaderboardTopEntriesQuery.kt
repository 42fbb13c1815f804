/*
 * Defines the GraphQL query, in the form Apollo Kotlin's runtime expects, for up to maxEntries of
 * a leaderboard's top entries. LeaderboardInputWriter writes the variables from this instance.
 * NgpLeaderboardQueryResponseAdapter's DataAdapter reads the response into the nested classes, and
 * ROOT_FIELD carries the selection tree from LeaderboardTopEntriesQuerySelections. The nested
 * classes mirror the query: a nullable leaderboard, its inline fragment on NGPLeaderboard with the
 * name and topEntries, and the shared LeaderboardEntries fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardInputWriter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLeaderboardQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardTopEntriesQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

data class LeaderboardTopEntriesQuery(
        val leaderboardName: String,
        val maxEntries: Int
) : Query<LeaderboardTopEntriesQuery.Data> {
    /**
     * The companion object is created once for the class, so every instance shares one adapter and
     * one root field.
     */
    companion object : ExecutableDefinition<Data> {
        override val ADAPTER: Adapter<Data> = NgpLeaderboardQueryResponseAdapter.DataAdapter.obj()

        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
                name = "data",
                type = QueryType.type
        ).selections(
                LeaderboardTopEntriesQuerySelections.root
        ).build()

        // language=GraphQL
        val OPERATION_DOCUMENT: String
            get() = "query LeaderboardTopEntries(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name topEntries(first: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
    }

    /**
     * The operation identifier is a fixed constant, independent of the variable values.
     */
    override fun id(): String = "b82e0099-0de0-4dae-9893-070b28fb0a77"
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = "LeaderboardTopEntries"
    /**
     * maxEntries is sent as the first argument of topEntries, so maxEntries = 10 asks for at most
     * the first 10 entries; leaderboardName is sent as an ID scalar.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
        LeaderboardInputWriter.write(
                writer,
                this,
                customScalarAdapters
        )
    }

    override fun adapter(): Adapter<Data> = ADAPTER
    override fun rootField(): CompiledField = ROOT_FIELD
    /**
     * ngpLeaderboard is null when the response holds no leaderboard for the given name.
     */
    data class Data(
            val ngpLeaderboard: NgpLeaderboard?
    ) : Query.Data

    /**
     * onNGPLeaderboard is filled only when __typename identifies an NGPLeaderboard; otherwise it
     * is null.
     */
    data class NgpLeaderboard(
            val __typename: String,
            val onNGPLeaderboard: OnNGPLeaderboard?
    )

    data class OnNGPLeaderboard(
            val name: String,
            val topEntries: TopEntries?
    )

    /**
     * leaderboardEntries is non-null, so the adapter expects the fragment's fields whenever
     * topEntries itself is present.
     */
    data class TopEntries(
            val __typename: String,
            val leaderboardEntries: LeaderboardEntries
    )
}
