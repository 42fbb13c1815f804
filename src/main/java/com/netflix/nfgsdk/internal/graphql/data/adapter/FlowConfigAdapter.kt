/*
 * Writes a FlowOperation's flowKey and locale as two named JSON fields into an object that the
 * caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.FlowOperation

object FlowConfigAdapter {
    @JvmStatic
    fun write(writer: JsonWriter, conf: FlowOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("flowKey")
        StringAdapter.toJson(writer, customScalarAdapters, conf.flowKey)
        // The locale name is written even when locale is null, which produces "locale": null.
        writer.name("locale")
        NullableStringAdapter.toJson(writer, customScalarAdapters, conf.locale)
    }
}
