/*
 * Writes ExperimentationPlayerConfigGetError as GraphQL variable JSON, with a single optional
 * "base" field serialized as a nested object by ButtonBaseInputAdapter. Reading is refused because
 * this type only goes out in requests. The adapter writes field pairs without enclosing braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ExperimentationPlayerConfigGetError
import com.netflix.nfgsdk.internal.graphql.data.type.c.ButtonBaseInputAdapter

object ExperimentationPlayerConfigGetErrorInputAdapter : Adapter<ExperimentationPlayerConfigGetError> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ExperimentationPlayerConfigGetError {
        // Parsing an input type from a response is not supported.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ExperimentationPlayerConfigGetError) {
        // There is no nullable() wrapper here, unlike the ApiEndAdapter-based siblings. A present
        // base is therefore written as an object and never as JSON null, and an absent base is
        // omitted.
        if (value.base is Optional.Present) {
            writer.name("base")
            ButtonBaseInputAdapter.obj().present().toJson(writer, adapters, value.base)
        }
    }
}
