package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.ParseErrorMetric

/**
 * Adapter that reads and writes a [ParseErrorMetric] as a JSON string.
 */
object ParseErrorMetricAdapter : Adapter<Any> {
    /**
     * Reads the metric as a string and converts it with [ParseErrorMetric.fromString].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParseErrorMetric {
        // The !! throws a NullPointerException if the reader returns null, so a JSON null fails
        // here.
        val metric = reader.nextString()!!
        return ParseErrorMetric.fromString(metric)
    }

    /**
     * Writes the metric as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Values that are not a ParseErrorMetric fail this cast with ClassCastException.
        writer.value((value as ParseErrorMetric).metric)
    }

    /**
     * Writes the metric as a JSON string.
     */
    @JvmStatic
    fun writeMetric(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, metric: ParseErrorMetric) {
        // This writes the same output as toJson, but the typed parameter needs no cast. @JvmStatic
        // lets Java call it as a static method.
        writer.value(metric.metric)
    }
}
