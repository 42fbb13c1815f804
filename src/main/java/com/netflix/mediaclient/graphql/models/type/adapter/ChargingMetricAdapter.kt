package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.ChargingMetric

/**
 * Adapter that reads and writes a [ChargingMetric] as a JSON string.
 */
object ChargingMetricAdapter : Adapter<Any> {

    /**
     * Reads the metric as a string and converts it with [ChargingMetric.fromString].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargingMetric {
        // The !! throws a NullPointerException if the reader returns null, so
        // ChargingMetric.fromString only ever receives a non-null string.
        val metric = reader.nextString()!!
        return ChargingMetric.fromString(metric)
    }

    /**
     * Writes the metric as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Values that are not a ChargingMetric fail this cast with ClassCastException. Writing the
        // metric string keeps the output in the form fromJson reads.
        writer.value((value as ChargingMetric).metric)
    }
}
