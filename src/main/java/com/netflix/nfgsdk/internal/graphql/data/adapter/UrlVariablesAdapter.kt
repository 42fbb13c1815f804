/*
 * Writes a UrlOperation's url as a string field into a variables object that the caller opens and
 * closes.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.UrlOperation
import java.io.IOException

object UrlVariablesAdapter {
    @JvmStatic
    @Throws(IOException::class)
    fun writeUrl(writer: JsonWriter, value: UrlOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
