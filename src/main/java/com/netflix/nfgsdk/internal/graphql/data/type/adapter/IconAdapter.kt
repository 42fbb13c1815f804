/*
 * Handles Icon conversion for the GraphQL client: fromJson resolves the string read through
 * Icon.safeValueOf, and toJson emits rawValue. The object holds no state.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.Icon

/**
 * Reads and writes the Icon enum as its raw string.
 */
object IconAdapter : Adapter<Icon> {
  /**
   * The `!!` throws NullPointerException if nextString returns null, before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Icon =
      Icon.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Icon) {
    writer.value(value.rawValue)
  }
}
