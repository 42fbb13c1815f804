/*
 * Converts Key values to and from GraphQL JSON. KeyAdapter reads the string fields __typename and
 * key in any order and requires both. Write emits them in that fixed order into an object the
 * caller has already opened.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object RefreshNeededAdapters {
  public object KeyAdapter : Adapter<Key> {
    private val names: List<String> = listOf(
        "__typename",
        "key"
        )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Key =
        read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Key
    ): Unit = write(writer, adapters, value)

    public fun read(reader: JsonReader, adapters: CustomScalarAdapters): Key {
      var typename: String? = null
      var key: String? = null

      // Indexes 0 and 1 follow the names list, and anything else stops reading.
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, adapters)
          }
          1 -> {
            key = StringAdapter.fromJson(reader, adapters)
          }
          else -> break@loop
        }
      }
      // For {"__typename":"K","key":"abc"} this yields Key("K", "abc"). If __typename is absent,
      // missingField throws even though key was read.
      return Key(
        __typename = typename ?: missingField(reader, "__typename"),
        key = key ?: missingField(reader, "key")
      )
    }

    public fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Key
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      writer.name("key")
      StringAdapter.toJson(writer, adapters, value.key)
    }
  }
}
