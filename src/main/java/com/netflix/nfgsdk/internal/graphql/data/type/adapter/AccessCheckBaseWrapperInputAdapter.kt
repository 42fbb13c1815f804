/*
 * Serializes AccessCheckBaseWrapperInput into GraphQL variable JSON, and refuses to read it back.
 * toJson emits only an optional "base" name/value pair and never opens or closes an object itself.
 * Whoever writes this value must therefore wrap it in braces, the same way this adapter wraps
 * ApiEndAdapter with obj().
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
import com.netflix.nfgsdk.internal.graphql.data.type.AccessCheckBaseWrapperInput
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

object AccessCheckBaseWrapperInputAdapter : Adapter<AccessCheckBaseWrapperInput> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AccessCheckBaseWrapperInput {
        // Input types only travel from client to server, so parsing one from a response is
        // rejected outright.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AccessCheckBaseWrapperInput) {
        // Absent omits "base" from the JSON entirely, while Present(null) writes "base": null
        // through nullable(). The server can therefore tell the two states apart.
        if (value.base is Optional.Present) {
            writer.name("base")
            ApiEndAdapter.obj().nullable().present().toJson(writer, adapters, value.base)
        }
    }
}
