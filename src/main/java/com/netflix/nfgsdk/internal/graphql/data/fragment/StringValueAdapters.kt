/*
 * Reads and writes a StringValue for the Apollo runtime as a JSON object with a single nullable
 * value field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object StringValueAdapters {
  object StringValueAdapter : Adapter<StringValue> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): StringValue {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The key is never checked, so an object without value and an object with a null value both
      // yield StringValue(null).
      return StringValue(value)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StringValue,
    ) {
      // Writes only the name/value pair, so the enclosing object must already be open. A null
      // value is written as null.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
