/*
 * Writes a KeyValueInput as two string fields, key then value, inside an already open JSON object.
 * Parsing it back always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.KeyValueInput

object ParseNetworkErrorAdapter : Adapter<KeyValueInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValueInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValueInput) {
    // Both fields are required. They are written on every call through StringAdapter with no
    // Optional check, so neither can be omitted.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
