/*
 * Writes the statsArray field of a ResolutionIntent into JSON as a list of objects, each one
 * encoded by NetworkError.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation as ResolutionIntent
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.StatInputAdapter as NetworkError

object StatsArrayWriter {
    @JvmStatic
    fun write(
        writer: JsonWriter,
        value: ResolutionIntent,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("statsArray")
        // list() applies the object adapter to each element in order, so the caller must already
        // have begun the enclosing JSON object.
        NetworkError.obj().list().toJson(writer, customScalarAdapters, value.statsArray)
    }
}
