/*
 * Converts the aggregated-stat result between JSON and the AggregatedStatValueOperation models.
 * AggregatedStat reads and writes the top-level data object, whose single field may be null, and
 * hands a non-null value to StatValue through a buffered, nullable wrapper. StatValue reads
 * __typename, rewinds the buffered object and passes it whole to StatValueFragmentAdapter. Writing
 * emits __typename and then the fragment's fields into the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object AggregatedStatAdapters {
    object AggregatedStat : Adapter<com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueOperation.Data> {
        private val fieldNames = listOf("ngpStat_aggregatedStatValue")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueOperation.Data {
            return read(reader, customScalarAdapters)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueOperation.Data) {
            write(writer, customScalarAdapters, value)
        }
    
        /**
         * missingField is not called here, so a missing or null ngpStat_aggregatedStatValue gives
         * Data with aggregatedStatValue set to null.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueOperation.Data {
            var _aggregatedStatValue: com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueOperation.NgpStatAggregatedStatValue? = null
            while(true) {
                when(reader.selectName(fieldNames)) {
                    // nullable() returns null for a JSON null without calling StatValue, and
                    // obj(true) buffers a non-null object so that StatValue.read can rewind it.
                    0 -> _aggregatedStatValue = StatValue.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueOperation.Data(
                aggregatedStatValue = _aggregatedStatValue
            )
        }
    
        /**
         * Always writes the key; a null aggregatedStatValue comes out as JSON null through the
         * nullable wrapper.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueOperation.Data) {
            writer.name("ngpStat_aggregatedStatValue")
            StatValue.obj(true).nullable().toJson(writer, customScalarAdapters, value.aggregatedStatValue)
        }
    }
    
    object StatValue : Adapter<com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueOperation.NgpStatAggregatedStatValue> {
        private val typeNameField = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueOperation.NgpStatAggregatedStatValue {
            return read(reader, customScalarAdapters)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueOperation.NgpStatAggregatedStatValue) {
            write(writer, customScalarAdapters, value)
        }
    
        /**
         * Makes two passes over one object. The first takes __typename, and the second, after
         * rewind, gives the fragment adapter the whole object, including __typename again.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueOperation.NgpStatAggregatedStatValue {
            var __typename: String? = null
            while (true) {
                when(reader.selectName(typeNameField)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the same object again
            reader.rewind()
            // The fragment is read before __typename is checked, so an object without __typename
            // still reaches the fragment adapter before missingField fails. The rewind above
            // relies on the obj(true) buffering set up in AggregatedStat.
            val _statValueFragment = com.netflix.nfgsdk.internal.graphql.data.fragment.StatValueFragmentAdapters.StatValueFragmentAdapter.read(reader, customScalarAdapters)
            // A missing __typename fails through missingField; the fragment value is used as
            // returned.
            return com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueOperation.NgpStatAggregatedStatValue(
                __typename = __typename ?: missingField(reader, "__typename"),
                statValueFragment = _statValueFragment
            )
        }
    
        /**
         * Writes flat into the object opened by the obj wrapper: __typename first, then the
         * fragment adapter writes its own fields beside it.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueOperation.NgpStatAggregatedStatValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.netflix.nfgsdk.internal.graphql.data.fragment.StatValueFragmentAdapters.StatValueFragmentAdapter.write(writer, customScalarAdapters, value.statValueFragment)
        }
    }
}
