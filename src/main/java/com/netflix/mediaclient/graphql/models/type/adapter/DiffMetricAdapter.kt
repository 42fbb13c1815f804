package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.DiffMetric

/**
 * Adapter that reads and writes a [DiffMetric] as a JSON string.
 */
object DiffMetricAdapter : Adapter<Any> {

    /**
     * Reads the metric as a string and converts it with [DiffMetric.fromString].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiffMetric {
        // The !! throws a NullPointerException if the reader returns null, so a JSON null here
        // fails instead of producing a DiffMetric.
        val metric = reader.nextString()!!
        return DiffMetric.fromString(metric)
    }

    /**
     * Writes the metric as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any value that is not a DiffMetric. The written
        // string is the same one fromJson passes to fromString.
        writer.value((value as DiffMetric).metric)
    }
}
