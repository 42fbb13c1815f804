/*
 * Describes a GraphQL query that fetches the previous occurrence of a named leaderboard and a
 * backward page of its entries, using the leaderboardName, last and before arguments.
 * SystemMetricsCollector writes those arguments as the query variables, and SystemMetricsLogger's
 * DataAdapter reads the response into Data. As a data class, two instances with the same three
 * arguments are equal and hash alike. The document text carries the inline fragment and the named
 * fragments that back the nested response types.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.adapter.SystemMetricsLogger
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardMoreEntriesBackwardPrevOccurrenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete

/**
 * last and before may be null because the document declares them as the optional Int and String.
 * leaderboardName maps to the required ID!.
 */
data class CompositeMetricsCollectorBuilder(
    val leaderboardName: String,
    val last: kotlin.Int?,
    val before: String?
) : Query<CompositeMetricsCollectorBuilder.Data> {
    data class Data(
        val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?
    ) : Query.Data

    /**
     * onNGPLeaderboard comes from the inline fragment on NGPLeaderboard, so it is null whenever
     * __typename names some other type.
     */
    data class NgpLeaderboard_previousOccurrence(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    )

    data class OnNGPLeaderboard(
        val name: String,
        val moreEntries: MoreEntries?
    )

    /**
     * leaderboardEntries holds the result of the leaderboardEntries fragment, which brings
     * pageInfo and the edges of entries along with it.
     */
    public data class MoreEntries(
        val __typename: String,
        public val leaderboardEntries: LeaderboardEntries
    )

    override fun id(): String = "b6a6eecb-2701-4f0d-887a-0623ed189944"

    override fun document(): String = Companion.document()

    override fun name(): String = "LeaderboardMoreEntriesBackwardPrevOccurrence"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeys: kotlin.Boolean
    ) {
        SystemMetricsCollector.serialize(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * The label printed here differs from the class name, so logs show the operation's own name.
     */
    override fun toString(): String =
        "LeaderboardMoreEntriesBackwardPrevOccurrenceQuery(leaderboardName=$leaderboardName, last=$last, before=$before)"

    public companion object : ExecutableDefinition<CompositeMetricsCollectorBuilder.Data> {
        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = FirstTimeUserExperienceStepComplete.build()
        ).selections(LeaderboardMoreEntriesBackwardPrevOccurrenceQuerySelections.fields()).build()

        override val ADAPTER: Adapter<Data> = SystemMetricsLogger.DataAdapter.obj()

        /**
         * Each \$ escapes Kotlin string templating, so the GraphQL variable references such as
         * $leaderboardName stay in the text as written.
         */
        fun document(): String =
            "query LeaderboardMoreEntriesBackwardPrevOccurrence(\$leaderboardName: ID!, \$last: Int, \$before: String) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(last: \$last, before: \$before) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
    }
}
