/*
 * Writes the input variable of a NetworkInputOperation as a nested JSON object named input,
 * handing its fields to NetworkInputTypeAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NetworkInputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NetworkInputTypeAdapter

object NetworkInputAdapter {
    @JvmStatic
    fun writeInput(
        writer: JsonWriter,
        query: NetworkInputOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("input")
        // obj() supplies the braces of the nested object; the enclosing object must already be
        // open in writer.
        NetworkInputTypeAdapter.obj().toJson(writer, customScalarAdapters, query.input)
    }
}
