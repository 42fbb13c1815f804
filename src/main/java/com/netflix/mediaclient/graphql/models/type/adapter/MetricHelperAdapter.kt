package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.MetricHelper

/**
 * Adapter that reads and writes a [MetricHelper] as a JSON string.
 */
object MetricHelperAdapter : Adapter<Any> {

    /**
     * Reads the metric as a string and converts it with [MetricHelper.fromString].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricHelper {
        // The !! turns a null string from the reader into a NullPointerException, so a JSON null
        // never reaches MetricHelper.fromString.
        val metric = reader.nextString()!!
        return MetricHelper.fromString(metric)
    }

    /**
     * Writes the metric as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The adapter accepts Any, so this cast throws ClassCastException for any other type. The
        // metric string written here is what fromJson reads back.
        writer.value((value as MetricHelper).metric)
    }
}
