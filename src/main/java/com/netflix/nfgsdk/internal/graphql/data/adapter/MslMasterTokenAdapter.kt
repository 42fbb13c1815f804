/*
 * Emits the mslMasterTokenCbor value of a MslMasterTokenOperation as a single string field inside
 * a JSON object that the caller opens before and closes after this call.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.MslMasterTokenOperation

object MslMasterTokenAdapter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        value: MslMasterTokenOperation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("mslMasterTokenCbor")
        StringAdapter.toJson(writer, customScalarAdapters, value.mslMasterTokenCbor)
    }
}
