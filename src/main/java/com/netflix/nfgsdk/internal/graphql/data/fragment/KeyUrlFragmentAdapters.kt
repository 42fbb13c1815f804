/*
 * Maps a JSON object with optional key and url strings to a BasicImage and back. fromJson and
 * toJson forward to read and write, which handle the fields but not the braces of the surrounding
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyUrlFragmentAdapters {
  object KeyUrlAdapter : Adapter<BasicImage> {
    private val names: List<String> = listOf(
        "key",
        "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BasicImage = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BasicImage
    ) = write(writer, customScalarAdapters, value)

    /**
     * There is no required field, so a missing or null key or url becomes null rather than
     * failing. An empty object gives BasicImage(null, null).
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BasicImage {
      var key: String? = null
      var url: String? = null
      // Stops once selectName finds no further listed name; a repeated key or url keeps its last
      // value.
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BasicImage(key, url)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BasicImage
    ) {
      // Both names are always written, with JSON null for a null value, so reading this output
      // gives back the same key and url.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
