/*
 * Writes a ParamsOperation's params variable into a variables object that the caller opens and
 * closes.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.ParamsOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ParamInputAdapter
import java.io.IOException

object ParamsVariablesAdapter {
    @JvmStatic
    @Throws(IOException::class)
    fun writeParams(writer: JsonWriter, value: ParamsOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("params")
        // Read right to left: the outer nullable allows params itself to be null, list writes a
        // JSON array, the inner nullable allows null entries, and obj wraps each entry's fields in
        // its own object.
        ParamInputAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.params)
    }
}
