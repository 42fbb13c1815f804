/*
 * Converts LocFormattedValue to and from Apollo JSON. fromJson collects the one known field in a
 * loop and then builds the object, and toJson writes that same field back under the same name.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LocFormattedValueAdapters {
  object LocFormattedValueAdapter : Adapter<LocFormattedValue> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
      "value"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocFormattedValue {
      var `value`: kotlin.String? = null
      while(true) {
        // selectName gives the index of the matched entry in RESPONSE_NAMES, so 0 means "value".
        // Any other result ends the loop, which means an absent "value" leaves the field null
        // rather than failing.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> `value` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LocFormattedValue(value = value)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LocFormattedValue
    ) {
      writer.name("value")
      // NullableStringAdapter accepts a null value, so an empty holder is written as a JSON null
      // instead of the field being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    const val bufferSize: kotlin.Int = 8
  }
}
