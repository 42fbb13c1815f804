/*
 * Defines an Apollo GraphQL query that takes one leaderboard name and fetches that leaderboard's
 * previous occurrence, if it has one. The name is the only state. serializeVariables passes this
 * instance to the generated variables adapter, and the reply is parsed through the response
 * adapter into nested nullable classes. Because the query is a data class, two queries built with
 * the same name are equal and hash alike.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardInfoPrevOccurrenceQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardInfoPrevOccurrenceQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardInfoPrevOccurrenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete

/**
 * ApolloGraphql Query wrapper for NgpLeaderboard previousOccurrence
 */
data class LeaderboardInfoPrevOccurrenceQuery(
    val leaderboardName: String
) : Query<LeaderboardInfoPrevOccurrenceQuery.Data> {
    /**
     * The id is a fixed literal that is not derived from the document text.
     */
    override fun id(): String = "92458295-5165-44b0-b96b-0f9a42c483c8"
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = "LeaderboardInfoPrevOccurrence"

    /**
     * Data returned from a query.
     */
    data class Data(
        val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?
    ): Query.Data

    /**
     * onNGPLeaderboard is filled only when the returned object matches the NGPLeaderboard inline
     * fragment. Otherwise it stays null while __typename still records the type.
     */
    data class NgpLeaderboard_previousOccurrence(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    )

    /**
     * Both totalPlayerEntries and recurringState are nullable, so callers must handle either one
     * being absent even when the leaderboard is present.
     */
    data class OnNGPLeaderboard(
        val name: String,
        val totalPlayerEntries: Int?,
        val recurringState: RecurringState?
    )

    /**
     * The recurringStateEntries fragment carries startDate and nextStartDate.
     */
    data class RecurringState(
        val __typename: String,
        val recurringStateEntries: RecurringStateEntries
    )

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The work of writing $leaderboardName from this instance is delegated to the generated
        // adapter. The withDefaultValues flag is not passed on.
        LeaderboardInfoPrevOccurrenceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    /** @suppress */
    companion object : ExecutableDefinition<Data>  {
        /**
         * The query text declares $leaderboardName as ID!, which makes it non-null. The \$ escapes
         * stop Kotlin from treating it as string interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "query LeaderboardInfoPrevOccurrence(\$leaderboardName: ID!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name totalPlayerEntries recurringState { __typename ...recurringStateEntries } } } }  fragment recurringStateEntries on NGPLeaderboard_RecurringState { nextStartDate startDate }"
        override val ADAPTER: Adapter<Data> = LeaderboardInfoPrevOccurrenceQuery_ResponseAdapter.Data.obj()
        /**
         * The root field is named "data" and uses the
         * LeaderboardInfoPrevOccurrenceQuerySelections.root tree.
         */
        override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", FirstTimeUserExperienceStepComplete.query)
            .selections(LeaderboardInfoPrevOccurrenceQuerySelections.root)
            .build()

    }
}
