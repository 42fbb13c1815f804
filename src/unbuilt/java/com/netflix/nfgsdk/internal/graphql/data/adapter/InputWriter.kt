/*
 * Serializes an InputRequest as a single input field holding its input object, inside a JSON
 * object the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.InputRequest
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputAdapter
import java.io.IOException

// Writes the request's input object as a JSON field.
public object InputWriter {
    @JvmStatic
    @Throws(IOException::class)
    public fun write(
        writer: JsonWriter,
        value: InputRequest,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("input")
        // There is no nullable() wrapper here, so value.input is always serialized as a full
        // object, never as JSON null.
        InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
