package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.AggregatedStatOutcome
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesFragmentResponseAdapter

/** ngpStat_aggregatedStatValue(statDefinitionName: $aggregatedStatName) { __typename ...aggregatedStatOutcome } */
object GetAggregatedStatValueQueryResponseAdapter {
  object Data : Adapter<GetAggregatedStatValueQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpStat_aggregatedStatValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAggregatedStatValueQuery.Data {
      var value: GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue? = null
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

  object StatValue : Adapter<GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue> {
    private const val SUCCESS = "NGPStat_StatValueSuccess"
    private val SUCCESS_NAMES: List<String> = listOf("statDefinitionName", "aggregatedStatValueAsInt", "lastUpdatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue {
      val __typename = LeaderboardEntriesFragmentResponseAdapter.readTypename(reader, customScalarAdapters)
      var success: AggregatedStatOutcome.OnNGPStat_StatValueSuccess? = null
      if (__typename == SUCCESS) {
        var name: String? = null
        var value: Int? = null
        var lastUpdatedAt: Any? = null
        while (true) {
          when (reader.selectName(SUCCESS_NAMES)) {
            0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> lastUpdatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        success = AggregatedStatOutcome.OnNGPStat_StatValueSuccess(
          name ?: missingField(reader, "statDefinitionName"),
          value ?: missingField(reader, "aggregatedStatValueAsInt"),
          lastUpdatedAt)
      }
      return GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue(__typename, AggregatedStatOutcome(__typename, success))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.aggregatedStatOutcome.onNGPStat_StatValueSuccess?.let {
        writer.name("statDefinitionName")
        StringAdapter.toJson(writer, customScalarAdapters, it.statDefinitionName)
        writer.name("aggregatedStatValueAsInt")
        IntAdapter.toJson(writer, customScalarAdapters, it.aggregatedStatValueAsInt)
        writer.name("lastUpdatedAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, it.lastUpdatedAt)
      }
    }
  }
}

object GetAggregatedStatValueQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: GetAggregatedStatValueQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("aggregatedStatName")
    StringAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatName)
  }
}
