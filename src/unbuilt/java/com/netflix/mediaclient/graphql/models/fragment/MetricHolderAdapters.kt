/*
 * Converts a metric holder between JSON and its model by pairing the holder's __typename with a
 * metric fragment read from the same JSON object. Reading picks out __typename, rewinds the reader
 * and passes the whole object to MetricAdapters.Metric.read. Writing emits __typename and lets
 * MetricAdapters.Metric.write add its fields to that same object.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MetricHolderAdapters {
    object MetricHolderAdapter : Adapter<MetricHolder> {
        private val typenameFields: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricHolder {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetricHolder) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Because of the rewind, the reader must be able to return to the start of the object, as
         * the buffered obj(true) wrappers used for the theme token overrides allow.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricHolder {
            var __typename: String? = null
            while (reader.selectName(typenameFields) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // The nested fragment is read from the same object again
            reader.rewind()

            @Suppress("IMPLICIT_CAST_TO_ANY", "FROM_IMPLICIT_TYPE_PARAMETER_CAST")
            val metric = MetricAdapters.Metric.read(reader, customScalarAdapters)
            return MetricHolder(
                __typename = __typename ?: missingField(reader, "__typename"),
                metric = metric
            )
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MetricHolder,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            MetricAdapters.Metric.write(writer, customScalarAdapters, value.metric)
        }
    }
}
