/*
 * Reads and writes LocalizedStringFields as JSON through Apollo adapters, with __typename required
 * and value allowed to be null or absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LocalizedStringFieldsAdapters {
  object LocalizedStringFieldsAdapter : Adapter<LocalizedStringFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LocalizedStringFields {
      var typename: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // value uses the nullable adapter, so an explicit JSON null and an absent key both leave
          // it null.
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename makes missingField fail the read; nothing checks what the typename
      // string contains.
      return LocalizedStringFields(
        typename = typename ?: missingField(reader, "__typename"),
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LocalizedStringFields
    ) {
      // Both keys are always written, with value as JSON null when it is absent, into an object
      // the caller has already begun.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "value")
  }
}
