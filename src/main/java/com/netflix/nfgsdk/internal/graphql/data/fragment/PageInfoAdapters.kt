/*
 * Reads and writes the PageInfo fragment as JSON. read walks the object's fields by their index in
 * names, stores them in local variables, and then builds a PageInfo. write emits the same four
 * fields in a fixed order. fromJson and toJson only forward to these two methods.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PageInfoAdapters {
  object PageInfoAdapter : Adapter<PageInfo> {
    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageInfo = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageInfo
    ): Unit = write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PageInfo {
      // The locals start as null so that a field absent from the input can be told apart. The two
      // Booleans are then required, and the two cursors may stay null.
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var startCursor: String? = null
      var endCursor: String? = null
      while (true) {
        // selectName gives the field's index in names, whose order must match the 0–3 branches;
        // for example, "startCursor" gives 2. Any other result ends the loop.
        when (reader.selectName(names)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageInfo(
        hasNextPage = hasNextPage ?: missingField(reader,
            "hasNextPage"),
        hasPreviousPage = hasPreviousPage ?: missingField(reader,
            "hasPreviousPage"),
        startCursor = startCursor,
        endCursor = endCursor
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageInfo
    ) {
      // Only name/value pairs are written, with no beginObject or endObject here. A null cursor is
      // passed to NullableStringAdapter as it is.
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }

    private val names: List<String> = listOf(
      "hasNextPage",
      "hasPreviousPage",
      "startCursor",
      "endCursor"
    )
  }
}
