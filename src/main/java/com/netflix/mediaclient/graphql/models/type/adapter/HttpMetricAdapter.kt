package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.HttpMetric

/**
 * Adapter that reads and writes an [HttpMetric] as a JSON string.
 */
object HttpMetricAdapter : Adapter<Any> {

    /**
     * Reads the metric as a string and converts it with [HttpMetric.fromString].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HttpMetric {
        // The !! throws a NullPointerException if the reader returns null, so
        // HttpMetric.fromString is never called with null.
        val metric = reader.nextString()!!
        return HttpMetric.fromString(metric)
    }

    /**
     * Writes the metric as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException for any value that is not an HttpMetric.
        writer.value((value as HttpMetric).metric)
    }

    /**
     * Writes the metric as a JSON string.
     */
    @JvmStatic
    fun writeMetric(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, metric: HttpMetric) {
        // This writes the same output as toJson, but the typed parameter needs no cast. @JvmStatic
        // exposes it to Java as a static method.
        writer.value(metric.metric)
    }

}
