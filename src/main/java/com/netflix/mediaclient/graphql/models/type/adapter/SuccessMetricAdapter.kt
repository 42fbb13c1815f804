package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.SuccessMetric

/**
 * Adapter that reads and writes a [SuccessMetric] as a JSON string.
 */
object SuccessMetricAdapter : Adapter<Any> {

    /**
     * Reads the metric as a string and converts it with [SuccessMetric.fromString].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuccessMetric {
        // The !! throws a NullPointerException if the reader returns null, so
        // SuccessMetric.fromString only ever receives a non-null string.
        val metric = reader.nextString()!!
        return SuccessMetric.fromString(metric)
    }

    /**
     * Writes the metric as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any value that is not a SuccessMetric. The string
        // written matches what fromJson reads back.
        writer.value((value as SuccessMetric).metric)
    }
}
