/*
 * Reads a LocalizedString's value into LocValue.metric and writes it back under the response name
 * value. fromJson and toJson only forward to read and write, which other adapters can also call
 * directly.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter of the locValue fragment (LocalizedString { value }), read into LocValue,
 * as LocFormattedValueAdapters.LocFormattedValueAdapter reads locFormattedValue.
 */
object LocValueAdapters {
  object LocValueAdapter : Adapter<LocValue> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LocValue,
    ) = write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LocValue {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and a JSON null both leave metric null; no field is required, so read
          // never calls missingField.
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LocValue(metric = value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LocValue,
    ) {
      // The key is always written, so a null metric comes out as "value": null and is not left
      // out.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.metric)
    }
  }
}
