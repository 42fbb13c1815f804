package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.ConnectionMetric

/**
 * Adapter that reads and writes a [ConnectionMetric] as a JSON string.
 */
object ConnectionMetricAdapter : Adapter<Any> {

    /**
     * Reads the metric as a string and converts it with [ConnectionMetric.fromString].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionMetric {
        // Read the metric string.
        val axis = reader.nextString()!!
        // Call fromString and convert it to a ConnectionMetric.
        return ConnectionMetric.fromString(axis)
    }

    /**
     * Writes the metric as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The adapter is typed on Any, so the cast throws ClassCastException for anything other
        // than a ConnectionMetric. The metric string written here is the form fromJson reads back.
        writer.value((value as ConnectionMetric).metric)
    }
}
