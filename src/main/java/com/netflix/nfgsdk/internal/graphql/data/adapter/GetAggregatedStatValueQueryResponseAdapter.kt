/*
 * Reads and writes the aggregated-stat query's Data and writes its one variable. The root field is
 * read with obj(true), which buffers the object before StatValue sees it. StatValue passes the
 * whole object to the shared StatValueFieldsAdapter and takes __typename from the fragment result
 * instead of reading it itself. Writing hands only the fragment to the same adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatValueFieldsAdapters

/** ngpStat_aggregatedStatValue(statDefinitionName: $aggregatedStatName) { __typename ...aggregatedStatOutcome } */
object GetAggregatedStatValueQueryResponseAdapter {
  object Data : Adapter<GetAggregatedStatValueQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpStat_aggregatedStatValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAggregatedStatValueQuery.Data {
      var value: GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue? = null
      // The loop ends at the first selectName result other than 0; an absent or null root field
      // leaves value null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        value = StatValue.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return GetAggregatedStatValueQuery.Data(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAggregatedStatValueQuery.Data) {
      writer.name("ngpStat_aggregatedStatValue")
      StatValue.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpStat_aggregatedStatValue)
    }
  }

  /** __typename and the aggregatedStatOutcome fragment, read from the same object. */
  object StatValue : Adapter<GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue {
      val outcome = StatValueFieldsAdapters.StatValueFieldsAdapter.fromJson(reader, customScalarAdapters)
      // After reading, the wrapper's __typename and the fragment's __typename are the same value.
      return GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue(outcome.__typename, outcome)
    }

    /**
     * The wrapper's own __typename property is not passed on; only the fragment is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue) =
      StatValueFieldsAdapters.StatValueFieldsAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatOutcome)
  }
}

/**
 * Writes aggregatedStatName through the non-null StringAdapter, into an object the caller has
 * opened.
 */
object GetAggregatedStatValueQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: GetAggregatedStatValueQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("aggregatedStatName")
    StringAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatName)
  }
}
