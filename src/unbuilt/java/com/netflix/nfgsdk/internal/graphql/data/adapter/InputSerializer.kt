/*
 * Writes the variables of an ObjectInputOperation as a single "input" field whose value is the
 * metric property, encoded as one JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.ObjectInputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ObjectInputAdapter

object InputSerializer {
    fun write(
        writer: JsonWriter,
        value: ObjectInputOperation,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // No object is opened here, so the caller must already be inside the enclosing variables
        // object.
        writer.name("input")
        ObjectInputAdapter.obj().toJson(writer, customScalarAdapters, value.metric)
    }
}
