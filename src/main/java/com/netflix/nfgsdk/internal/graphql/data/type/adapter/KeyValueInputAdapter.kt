/*
 * Writes a KeyValueInput as a "key" and a "value" string pair in GraphQL variable JSON. Reading is
 * refused. Both fields are required and are always emitted, without enclosing braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.KeyValueInput

object KeyValueInputAdapter : Adapter<KeyValueInput> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): KeyValueInput {
        // Input types are never parsed from responses.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: KeyValueInput) {
        // Neither field is Optional, and StringAdapter takes non-null strings, so both names
        // always appear with string values.
        writer.name("key")
        StringAdapter.toJson(writer, adapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, adapters, value.value)
    }
}
