/*
 * Writes the operation's input under the key "input", passing operation.input to InputTypeAdapter
 * wrapped by obj() so that the value is emitted as a JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputTypeAdapter

object InputWriter {
    @JvmStatic
    fun writeInput(writer: JsonWriter, operation: com.netflix.nfgsdk.internal.graphql.data.InputOperation,
                   customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        InputTypeAdapter.obj().toJson(writer, customScalarAdapters, value = operation.input)
    }
}
