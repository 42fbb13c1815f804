/*
 * Writes a HandleOperation's handle as one JSON string field into an object that the caller opens
 * before and closes after this call.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.HandleOperation

object HandleAdapter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        value: HandleOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("handle")
        // StringAdapter accepts only a non-null String, so no JSON null is written for handle.
        StringAdapter.toJson(writer, customScalarAdapters, value.handle)
    }
}
