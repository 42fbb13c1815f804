package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.CanceledMetric

/**
 * Adapter that reads and writes a [CanceledMetric] as a JSON string.
 */
object CanceledMetricAdapter : Adapter<Any> {

    /**
     * Reads the metric as a string and converts it with [CanceledMetric.fromString].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CanceledMetric {
        // Read the metric string.
        val metric = reader.nextString()!!
        // Call fromString and convert it to a CanceledMetric.
        return CanceledMetric.fromString(metric)
    }

    /**
     * Writes the metric as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any value that is not a CanceledMetric. Writing
        // the metric string keeps the output in the same form that fromJson reads back.
        writer.value((value as CanceledMetric).metric)
    }
}
