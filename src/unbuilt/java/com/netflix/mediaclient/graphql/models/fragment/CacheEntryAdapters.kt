/*
 * Converts a CacheEntry to and from GraphQL response JSON as two string fields, __typename and
 * key. fromJson accepts them in any order and throws through missingField if either is absent.
 * toJson always writes __typename first, then key. The caller opens and closes the surrounding
 * JSON object.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.a.d.c.CacheEntry

object CacheEntryAdapters {
  object CacheEntryAdapter : Adapter<CacheEntry> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CacheEntry {
      var __typename: String? = null
      // Nullable locals record whether each field was seen, and a field repeated in the input
      // keeps its last value.
      var key: String? = null
      // Read fields until a name outside RESPONSE_NAMES comes up
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CacheEntry(
        __typename = __typename ?: missingField(reader, "__typename"),
        key = key ?: missingField(reader, "key")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CacheEntry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
