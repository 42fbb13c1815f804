/*
 * Converts Delay to and from JSON through the Apollo Adapter interface. fromJson reads named
 * fields in any order into nullable locals, then builds a Delay, failing through missingField if
 * either field never appeared. toJson writes the same two fields back in a fixed order.
 */
package com.netflix.mediaclient.graphql.schema.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DelayResponseAdapter{
    object DelayAdapter : Adapter<Delay> {
        private val RESPONSE_NAMES = listOf("__typename", "intervalMs")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Delay {
            var typename: String? = null
            var intervalMs: Int? = null
            while(true) {
                // selectName gives the index of the next name within RESPONSE_NAMES, so the list
                // order must match the when branches; any other result ends the loop.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> intervalMs = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Delay(
                typename = typename ?: missingField(reader, "__typename"),
                intervalMs = intervalMs ?: missingField(reader, "intervalMs")
            )
        }

        /**
         * Only the name and value pairs are written here; no object is opened or closed around
         * them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Delay) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("intervalMs")
            IntAdapter.toJson(writer, customScalarAdapters, value.intervalMs)
        }
    }
}
