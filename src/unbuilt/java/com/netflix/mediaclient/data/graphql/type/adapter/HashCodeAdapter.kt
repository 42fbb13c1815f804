/*
 * Reads a HashCode from a JSON string via fromRawValue and writes it back as its rawValue, so both
 * directions use the same string form.
 */
package com.netflix.mediaclient.data.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.data.graphql.type.HashCode

object HashCodeAdapter : Adapter<HashCode> {
  /**
   * The !! means a JSON null here throws a NullPointerException instead of yielding a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HashCode =
      HashCode.fromRawValue(reader.nextString()!!)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HashCode
  ) {
    writer.value(value.rawValue)
  }
}
