/*
 * Converts JSON to and from FriendshipFragment, whose required friendship field holds a Status
 * with one required status enum. FriendshipAdapter handles the outer object and passes the nested
 * "friendship" object to StatusAdapter through obj(), which opens and closes that object around
 * StatusAdapter.read. StatusAdapter hands the enum itself to FriendshipStatusAdapter. A required
 * key that never appears ends reading in missingField, which throws instead of returning a partial
 * value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.FriendshipStatusAdapter

object FriendshipFragmentAdapters {
    object StatusAdapter : Adapter<FriendshipFragment.Status> {
        private val RESPONSE_NAMES: List<String> = listOf("status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipFragment.Status {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipFragment.Status) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Expects the reader to be inside the status object already. For input {"status": ...}
         * selectName returns 0 once, the enum is decoded, and the next call ends the loop; a
         * repeated "status" key overwrites the earlier value.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipFragment.Status {
            var status__: FriendshipStatus? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> status__ = FriendshipStatusAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            val status_ = status__

            // With no "status" key seen, missingField throws, so a Status is never built without
            // an enum.
            return FriendshipFragment.Status(status = status_ ?: missingField(reader, "status"))
        }

        /**
         * Writes only the name and value; the enclosing braces come from the caller, as obj()
         * supplies them in FriendshipAdapter.write.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipFragment.Status) {
            writer.name("status")
            FriendshipStatusAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    object FriendshipAdapter : Adapter<FriendshipFragment> {
        private val RESPONSE_NAMES: List<String> = listOf("friendship")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipFragment {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipFragment) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipFragment {
            var status__: FriendshipFragment.Status? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() consumes the braces of the nested object, so StatusAdapter.read sees
                    // only its fields.
                    0 -> status__ = StatusAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            val status_ = status__

            // The JSON key is "friendship" although the local holds a Status; if that key is
            // absent, reading throws here.
            return FriendshipFragment(friendship = status_ ?: missingField(reader, "friendship"))
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipFragment) {
            writer.name("friendship")
            StatusAdapter.obj().toJson(writer, customScalarAdapters, value.friendship)
        }
    }
}
