/*
 * Writes the operation's input variable as a JSON array of objects, with each item serialized by
 * InputTypes.InputItemAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.InputListOperation
import com.netflix.nfgsdk.internal.graphql.data.type.InputTypes

object InputWriter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        data: InputListOperation,
        adapters: CustomScalarAdapters,
    ) {
        writer.name("input")
        // obj() puts braces around each item's fields, and list() wraps those objects in the array
        // brackets.
        InputTypes.InputItemAdapter
            .obj()
            .list()
            .toJson(writer, adapters, data.input)
    }
}
