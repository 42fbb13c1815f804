/*
 * Converts a DebugData value to and from JSON with two required string fields, __typename and
 * debugData, both read and written with StringAdapter.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DebugDataAdapters {
    object DebugDataAdapter : Adapter<DebugData> {
        const val ID: Int = 8
        private val responseNames = listOf("__typename", "debugData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebugData {
            var typename: String? = null
            var debugData: String? = null
            while (true) {
                // Fields may arrive in any order, and a repeated name overwrites the earlier
                // value; any result other than 0 or 1 ends the loop.
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> debugData = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A field still unset at this point goes to missingField, which throws, so a DebugData
            // is built only when both strings were read.
            return DebugData(
                __typename = typename ?: missingField(reader, "__typename"),
                debugData = debugData ?: missingField(reader, "debugData")
            )
        }

        /**
         * Writes just the two name and value pairs, without opening or closing an object itself.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebugData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("debugData")
            StringAdapter.toJson(writer, customScalarAdapters, value.debugData)
        }
    }
}
