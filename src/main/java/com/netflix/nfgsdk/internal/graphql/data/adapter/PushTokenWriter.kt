/*
 * Serializes a PushDeviceTokenRequest as one pushDeviceToken string field inside a JSON object the
 * caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.PushDeviceTokenRequest
import java.io.IOException

// Writes the request's variables as JSON fields.
public object PushTokenWriter {
    @JvmStatic
    @Throws(IOException::class)
    public fun write(writer: JsonWriter, value: PushDeviceTokenRequest, customScalarAdapters: CustomScalarAdapters):
            Unit {
        writer.name("pushDeviceToken")
        // StringAdapter takes a non-null String, so this field is always a JSON string, never
        // null.
        StringAdapter.toJson(writer, customScalarAdapters, value.pushDeviceToken)
    }
}
