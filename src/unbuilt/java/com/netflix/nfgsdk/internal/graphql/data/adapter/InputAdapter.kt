/*
 * Writes an InputOperation's value as a nested "input" object field inside an object the caller
 * has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.InputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OperationInputAdapter

object InputAdapter {
    @JvmStatic
    fun writeInput(writer: JsonWriter, input: InputOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // obj() without buffering wraps the OperationInputAdapter output in its own object braces.
        OperationInputAdapter.obj().toJson(writer, customScalarAdapters, input.value)
    }
}
