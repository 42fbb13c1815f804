/*
 * Describes a GraphQL query that fetches one leaderboard by name, for use with the Apollo runtime.
 * The instance holds the only variable, leaderboardName, and serializeVariables hands it to
 * LeaderboardInfoQueryVariablesAdapter to write as JSON, while the runtime sends
 * OPERATION_DOCUMENT or OPERATION_ID. ADAPTER parses the response into Data, a nested tree that
 * mirrors the selection set, and ROOT_FIELD describes that same selection to the runtime.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardInfoQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardInfoQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardInfoQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

data class LeaderboardInfoQuery(
    val leaderboardName: String
) : Query<LeaderboardInfoQuery.Data> {
    /**
     * ngpLeaderboard is nullable, so callers must handle a response that carries no leaderboard.
     */
    data class Data(
        val ngpLeaderboard: NgpLeaderboard?
    ) : Query.Data

    /**
     * onNGPLeaderboard matches the "... on NGPLeaderboard" branch of the document, and callers
     * must handle it being null.
     */
    data class NgpLeaderboard(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    )

    data class OnNGPLeaderboard(
        val name: String,
        val totalPlayerEntries: Int?,
        val recurringState: RecurringState?
    )

    /**
     * recurringStateEntries holds the fields of the named fragment (nextStartDate and startDate)
     * as their own type instead of inlining them here.
     */
    data class RecurringState(
        val __typename: String,
        val recurringStateEntries: RecurringStateEntries
    )

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The document declares $leaderboardName as ID!, and the non-nullable String property
        // meets that requirement.
        LeaderboardInfoQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    companion object : ExecutableDefinition<Data> {
        const val OPERATION_ID: String = "453e4072-362e-45b1-b7b8-c7096397ec21"

        /**
         * The fragment definition after the operation must stay in step with the
         * ...recurringStateEntries spread, the response adapter and
         * LeaderboardInfoQuerySelections.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query LeaderboardInfo(${'$'}leaderboardName: ID!) { " +
                "ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { " +
                "__typename ... on NGPLeaderboard { " +
                "name totalPlayerEntries recurringState { " +
                "__typename ...recurringStateEntries } } } }  " +
                "fragment recurringStateEntries on NGPLeaderboard_RecurringState { " +
                "nextStartDate startDate }"

        const val OPERATION_NAME: String = "LeaderboardInfo"

        /**
         * obj() wraps the Data adapter so that it reads a JSON object, and this value is built
         * once, when the companion is initialized.
         */
        override val ADAPTER: Adapter<Data> = LeaderboardInfoQueryResponseAdapter.Data.obj()

        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = QueryType.type
        ).selections(
            LeaderboardInfoQuerySelections.root
        ).build()
    }
}
