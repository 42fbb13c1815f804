/*
 * Converts Snapshot values, which add a nested directDownload object to an id and a timestamp, to
 * and from JSON. The outer adapter hands the nested object to Base64DataAdapter wrapped by obj(),
 * which opens and closes that inner object around the field reads. Framing the outer object is
 * left to its caller. Both adapters collect fields in any arrival order, throw through
 * missingField for any required field still null, and write fields back in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PostResponseAdapters {

    object PostResponseDataAdapter : Adapter<Snapshot> {
        /**
         * List positions must line up with the when branches: 0 is id, 1 is createTimestamp, 2 is
         * directDownload.
         */
        private val NAMES: List<String> = listOf(
                "id",
                "createTimestamp",
                "directDownload"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Snapshot {
            var id: String? = null
            var createTimestamp: Any? = null
            var directDownload: Snapshot.DirectDownload? = null
            loop@ while(true) {
                when(reader.selectName(NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // AnyAdapter keeps the timestamp as whatever plain JSON value arrives, without
                    // turning it into a date type.
                    1 -> createTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // Base64DataAdapter reads only field names, so obj() supplies the begin and
                    // end of the nested object around it.
                    2 -> directDownload = Base64DataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            if(id == null) {
                missingField(reader, "id")
            }
            if(createTimestamp == null) {
                missingField(reader, "createTimestamp")
            }
            // A missing nested object fails the whole Snapshot, while a present one has already
            // had base64Data checked by the inner adapter.
            if(directDownload == null) {
                missingField(reader, "directDownload")
            }
            return Snapshot (
                id = id!!,
                createTimestamp = createTimestamp!!,
                directDownload = directDownload!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Snapshot) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("createTimestamp")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createTimestamp)
            writer.name("directDownload")
            // Writes the nested object with the same obj() framing used on read, so the output
            // parses back through fromJson.
            Base64DataAdapter.obj().toJson(writer, customScalarAdapters, value.directDownload)
        }

        const val TYPE_ID = 8
    }

    object Base64DataAdapter : Adapter<Snapshot.DirectDownload> {
        private val NAMES: List<String> = listOf(
                "base64Data"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Snapshot.DirectDownload {
            var base64Data: String? = null
            loop@ while(true) {
                when(reader.selectName(NAMES)) {
                    0 -> base64Data = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An empty nested object {} leaves base64Data null, so reading throws here.
            if(base64Data == null) {
                missingField(reader, "base64Data")
            }
            return Snapshot.DirectDownload (
                base64Data = base64Data!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: Snapshot.DirectDownload) {
            writer.name("base64Data")
            StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
        }

        const val TYPE_ID = 8
    }
}
