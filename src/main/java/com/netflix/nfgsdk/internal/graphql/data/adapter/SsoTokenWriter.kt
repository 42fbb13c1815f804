/*
 * Serializes an SsoTokenRequest as one ssoToken string field inside a JSON object the caller has
 * opened and later closes.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.SsoTokenRequest
import java.io.IOException

// Writes the request's variables as JSON fields.
public object SsoTokenWriter {
    @JvmStatic
    @Throws(IOException::class)
    public fun write(writer: JsonWriter, value: SsoTokenRequest, customScalarAdapters: CustomScalarAdapters):
            Unit {
        // The name must come directly before exactly one value, and the non-null StringAdapter
        // means ssoToken is always a JSON string.
        writer.name("ssoToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
    }
}
