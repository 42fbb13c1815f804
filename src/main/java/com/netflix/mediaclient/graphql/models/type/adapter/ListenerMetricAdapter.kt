package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.ListenerMetric

/**
 * Adapter that reads and writes a [ListenerMetric] as a JSON string.
 */
object ListenerMetricAdapter : Adapter<Any> {

    /**
     * Reads the metric as a string and converts it with [ListenerMetric.fromString].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenerMetric {
        // The !! throws a NullPointerException if the reader returns null, so a JSON null here
        // fails before ListenerMetric.fromString runs.
        val metric = reader.nextString()!!
        return ListenerMetric.fromString(metric)
    }

    /**
     * Writes the metric as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any value that is not a ListenerMetric. The
        // string written is the same one fromJson reads back.
        writer.value((value as ListenerMetric).metric)
    }
}
