package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.VolleyMetric

/**
 * Adapter that reads and writes a [VolleyMetric] as a JSON string.
 */
object VolleyMetricAdapter : Adapter<Any> {

    /**
     * Reads the metric as a string and converts it with [VolleyMetric.fromString].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolleyMetric {
        // The !! throws a NullPointerException if the reader returns null, so
        // VolleyMetric.fromString is never called with null.
        val metric = reader.nextString()!!
        return VolleyMetric.fromString(metric)
    }

    /**
     * Writes the metric as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any value that is not a VolleyMetric. The string
        // written matches what fromJson reads.
        writer.value((value as VolleyMetric).metric)
    }
}
