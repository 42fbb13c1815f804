package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.FtlMetric

/**
 * Adapter that reads and writes a [FtlMetric] as a JSON string.
 */
object FtlMetricAdapter : Adapter<Any> {

    /**
     * Reads the metric as a string and converts it with [FtlMetric.fromString].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FtlMetric {
        // The !! throws a NullPointerException if the reader returns null, so FtlMetric.fromString
        // is never called with null.
        val metric = reader.nextString()!!
        return FtlMetric.fromString(metric)
    }

    /**
     * Writes the metric as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any value that is not an FtlMetric. The string
        // written matches what fromJson reads.
        writer.value((value as FtlMetric).metric)
    }
}
