/*
 * Converts SnapshotLite values to and from JSON one field at a time, and leaves opening and
 * closing the object to the caller. Reading fills local variables in whatever order the fields
 * arrive. It then throws through missingField if either value is still null, so every result
 * carries both. Writing emits the two fields in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PostErrorAdapters {

    object PostErrorDataAdapter : Adapter<SnapshotLite> {
        /**
         * Each name's position in this list is the index selectName returns, so the order must
         * match the when branches in fromJson.
         */
        private val NAMES: List<String> = listOf(
                "id",
                "createTimestamp"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SnapshotLite {
            var id: String? = null
            var createTimestamp: Any? = null
            loop@ while(true) {
                when(reader.selectName(NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> createTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField throws, so the non-null assertions in the constructor call run only
            // after both fields were read; input holding only id fails at the createTimestamp
            // check.
            if(id == null) {
                missingField(reader, "id")
            }
            if(createTimestamp == null) {
                missingField(reader, "createTimestamp")
            }
            return SnapshotLite (
                id = id!!,
                createTimestamp = createTimestamp!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SnapshotLite) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("createTimestamp")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createTimestamp)
        }

        const val TYPE_ID = 8
    }
}
