/*
 * Describes one GraphQL query that fetches the aggregated value of a single stat by name, for use
 * with the Apollo runtime. The query text, the response adapter and the root field live in the
 * companion object and are shared by every instance. The only per-instance state is
 * aggregatedStatName, which serializeVariables passes to the variables adapter. Parsed responses
 * arrive as Data, whose optional result carries __typename plus the AggregatedStatOutcome
 * fragment, and equality and hashing depend on aggregatedStatName alone.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetAggregatedStatValueQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetAggregatedStatValueQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AggregatedStatOutcome
import com.netflix.nfgsdk.internal.graphql.data.selections.GetAggregatedStatValueQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import java.io.IOException

class GetAggregatedStatValueQuery(
    val aggregatedStatName: String
) : Query<GetAggregatedStatValueQuery.Data> {
    override fun id(): String = "deb8acbc-0932-4639-9d6c-4038791b6d13"

    override fun document(): String = Companion.document()

    override fun name(): String = "GetAggregatedStatValue"

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // The withDefaults flag is not forwarded; the adapter reads aggregatedStatName from this
        // instance.
        GetAggregatedStatValueQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    companion object : ExecutableDefinition<Data> {
        override val ADAPTER: Adapter<Data> = GetAggregatedStatValueQueryResponseAdapter.Data.obj()

        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = QueryType.type
        ).selections(
            GetAggregatedStatValueQuerySelections.root
        ).build()

        /**
         * The literal is split after each "$" so that Kotlin keeps "$aggregatedStatName" as
         * GraphQL variable text instead of interpolating the property. The fragment requests data
         * fields only for NGPStat_StatValueSuccess; the two error types return just __typename, so
         * callers tell them apart by type alone.
         */
        fun document(): String = "query GetAggregatedStatValue($" +
            "aggregatedStatName: ID!) { ngpStat_aggregatedStatValue(statDefinitionName: $" +
            "aggregatedStatName) { __typename ...aggregatedStatOutcome } }  fragment aggregatedStatOutcome on NGPStat_StatValueOutcome { __typename ... on NGPStat_StatValueSuccess { statDefinitionName aggregatedStatValueAsInt lastUpdatedAt } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_StatValueNotFoundError { __typename } }"
    }

    data class Data(
        val ngpStat_aggregatedStatValue: NgpStat_aggregatedStatValue?
    ) : Query.Data

    data class NgpStat_aggregatedStatValue(
        val __typename: String,
        val aggregatedStatOutcome: AggregatedStatOutcome
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAggregatedStatValueQuery) return false
        if (aggregatedStatName != other.aggregatedStatName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Since result starts at 0, the outcome is simply aggregatedStatName.hashCode(), so
        // queries that are equal under equals also hash alike.
        result = result * 31 + aggregatedStatName.hashCode()
        return result
    }

    override fun toString(): String = "GetAggregatedStatValueQuery(aggregatedStatName=$aggregatedStatName)"
}
