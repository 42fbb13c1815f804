/*
 * Converts IdField to and from Apollo JSON, mapping its single required string to the "id" key.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdFieldAdapters {
  object IdFieldAdapter : Adapter<IdField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdField {
      var id: String? = null
      while (true) {
        // Any result other than index 0 ends the loop, so "id" is the only key this reader
        // assigns.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no "id" key was seen, missingField fails the read instead of building an IdField.
      return IdField(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IdField
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
