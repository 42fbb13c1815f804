/*
 * Writes AccessTokenBaseWrapperInput as GraphQL variable JSON, emitting the optional "base" field
 * as a nested object built by ApiEndAdapter. The adapter is one-way: reading throws. It emits
 * fields only, with no beginObject/endObject, so the caller must place it inside an object.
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
import com.netflix.nfgsdk.internal.graphql.data.type.AccessTokenBaseWrapperInput
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

object AccessTokenBaseWrapperInputAdapter : Adapter<AccessTokenBaseWrapperInput> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AccessTokenBaseWrapperInput {
        // Input objects never appear in responses, so this direction is unsupported.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AccessTokenBaseWrapperInput) {
        // Skipping Absent keeps the field out of the request, whereas Present(null) is sent
        // explicitly as null.
        if (value.base is Optional.Present) {
            writer.name("base")
            ApiEndAdapter.obj().nullable().present().toJson(writer, adapters, value.base)
        }
    }
}
