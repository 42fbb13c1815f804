package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.CacheMetric

/**
 * Adapter that reads and writes a [CacheMetric] as a JSON string.
 */
object CacheMetricAdapter : Adapter<Any> {
    /**
     * Reads the metric as a string and converts it with [CacheMetric.fromString].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CacheMetric {
        // The !! throws a NullPointerException if the reader returns null, so
        // CacheMetric.fromString is never called with null.
        val metric = reader.nextString()!!
        return CacheMetric.fromString(metric)
    }

    /**
     * Writes the metric as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any other type. The metric string written here is
        // the same form that fromJson reads back.
        writer.value((value as CacheMetric).metric)
    }
}
