/*
 * Serializes the handle variable of a HandleVariablesOperation as a single name/value pair,
 * writing only inside a JSON object the caller has already begun.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.HandleVariablesOperation

object HandleVariablesAdapter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        value: HandleVariablesOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("handle")
        // The value call must follow the name call directly, since the writer pairs them.
        StringAdapter.toJson(writer, customScalarAdapters, value.handle)
    }
}
