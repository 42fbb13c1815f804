/*
 * Reads and writes the JSON form of a SessionCallback fragment, which has three required string
 * keys: __typename, sessionId and callbackUrl. RESPONSE_NAMES maps each key to its position, and
 * fromJson branches on that position.
 */
package com.netflix.mediaclient.a.d.a

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragments.ThreatMetrixSentinelFragment as SessionCallback

object ClearCacheRequest {

    object SessionCallbackAdapter : com.apollographql.apollo.api.Adapter<SessionCallback> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionCallback {
            var typename: String? = null
            var sessionId: String? = null
            var callbackUrl: String? = null
            while (true) {
                // selectName gives the position of the next listed key, so "callbackUrl" gives 2.
                // The loop ends once it returns an index that is not listed.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> sessionId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> callbackUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field is required. A null goes to missingField, which never returns, so a
            // response without sessionId fails instead of producing a partial object.
            return SessionCallback(
                typename ?: missingField(reader, "__typename"),
                sessionId ?: missingField(reader, "sessionId"),
                callbackUrl ?: missingField(reader, "callbackUrl")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionCallback) {
            // Only the name/value pairs are written here; this adapter does not open or close the
            // object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("sessionId")
            StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
            writer.name("callbackUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.callbackUrl)
        }

        /**
         * The positions in this list must match the when branches in fromJson, or values land in
         * the wrong fields.
         */
        private val RESPONSE_NAMES = listOf("__typename",  "sessionId",  "callbackUrl")
    }
}
