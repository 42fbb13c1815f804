/*
 * Converts an object with an optional "entities" field. EntitiesAdapter reads that field through
 * EntityAdapter wrapped by obj(true) and nullable(), so a JSON null gives null and a present
 * object is buffered before it is read. EntityAdapter reads __typename, rewinds, and lets
 * fromLibcore.set read the same object, so both values come from one pass over the buffer.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ProcFileReaderParseException {

    /**
     * An absent "entities" name leaves the field null, because the value is not required.
     */
    object EntitiesAdapter : Adapter<close> {
        private val RESPONSE_NAMES: List<String> = listOf(
          "entities"
        )

        @JvmField
        val MARKER: Int = 8

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): close {
            // Begin entities
            var entities: close.getMetric? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so that EntityAdapter can call rewind on
                    // it.
                    0 -> entities = EntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // End entities
            return close(
                entities
            )
        }

        /**
         * A null value.set() is written as a JSON null under "entities".
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: close) {
            writer.name("entities")
            EntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.set())

        }
    }

    /**
     * Pairs the type name with a value that fromLibcore.set reads from the same object.
     */
    object EntityAdapter : Adapter<close.getMetric>  {
        private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

        @JvmField
        val MARKER: Int = 8

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): close.getMetric {
            // Begin __typename
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // End __typename
            reader.rewind()
            // The rewind above returns to the first field, because the name loop has already
            // consumed them. This read therefore sees the whole object, including __typename.
            val entity = fromLibcore.set.fromJson(reader, customScalarAdapters)

            // The check for an absent type name runs only after the second read, so a failure
            // there surfaces first.
            return close.getMetric(
                __typename ?: missingField(reader, "__typename"),
                entity
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: close.getMetric) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.diff())

            // fromLibcore.set writes its fields into the same object right after __typename.
            fromLibcore.set.toJson(writer, customScalarAdapters, value.putMetric())
        }
    }
}
