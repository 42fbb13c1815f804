/*
 * Serializes an operation's variables as a single "input" key whose value is the operation's input
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.InputMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputAdapter

object InputWriter {
    @JvmStatic
    fun writeInput(writer: JsonWriter, operation: InputMutation, customScalarAdapters: CustomScalarAdapters) {
        // This emits a name and then a value, so the caller must already have a JSON object open
        // when it calls writeInput.
        writer.name("input")
        InputAdapter.obj().toJson(writer, customScalarAdapters, operation.input)
    }
}
