package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.type.ConnectedMetric

/**
 * Adapter that writes a [ConnectedMetric] input object with its name and value fields.
 */
object ConnectedMetricInputAdapter : Adapter<Any> {

    /**
     * Input types are only written, so reading always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectedMetric {
        // error throws IllegalStateException, so reading this type always fails.
        error("Input type used in output position")
    }

    /**
     * Writes the name and value fields of the metric.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {

        // Each writer.name call must come before the value it labels.
        writer.name("name")
        // This cast also smart-casts value for value.value below. Moving or removing it breaks
        // that access.
        StringAdapter.toJson(
            writer, customScalarAdapters, (value as ConnectedMetric).metric
        )
        writer.name("value")

        // obj() wraps MetricValueAdapter so the nested value is written as an object.
        MetricValueAdapter.obj().toJson(writer, customScalarAdapters, value.value)
    }

}
