/*
 * Writes the preferredLanguage field of a PreferredLanguageOperation as a non-null JSON string,
 * inside a JSON object the caller has already opened on the writer.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.PreferredLanguageOperation

object LanguageWriter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        data: PreferredLanguageOperation,
        adapters: CustomScalarAdapters,
    ) {
        writer.name("preferredLanguage")
        StringAdapter.toJson(writer, adapters, data.preferredLanguage)
    }
}
