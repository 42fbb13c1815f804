/*
 * Writes the variables of a ClcsFeedbackOperation as three name/value pairs into a JSON object
 * that the caller has already opened: two required strings, then the optional input field list.
 */
package com.netflix.mediaclient.graphql.clcs.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.clcs.type.adapter.FieldInputAdapter

object FeedbackWriter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        operation: com.netflix.mediaclient.graphql.clcs.ClcsFeedbackOperation,
        adapters: CustomScalarAdapters
    ) {
        writer.name("serverState")
        StringAdapter.toJson(writer, adapters, operation.serverState)
        writer.name("serverFeedback")
        StringAdapter.toJson(writer, adapters, operation.serverFeedback)
        writer.name("inputFields")
        // A null inputFields is written as JSON null; otherwise each element is written as a
        // nested object inside an array.
        FieldInputAdapter.obj().list().nullable().errorAware().toJson(writer, adapters, operation.inputFields)
    }
}
