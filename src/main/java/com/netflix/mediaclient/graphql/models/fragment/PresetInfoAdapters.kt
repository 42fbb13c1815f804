/*
 * Reads and writes the preset info fragment: an object with a required __typename and an optional
 * nested token object. PresetInfoAdapter handles the outer object and passes presetId to
 * TokenAdapter, which requires both of its string fields. Neither adapter reads a fragment, so
 * nothing is rewound, and the nested object goes through obj() without buffering.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PresetInfoAdapters {
  object PresetInfoAdapter : Adapter<PresetInfo> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PresetInfo = read(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PresetInfo) {
      write(writer, adapters, value)
    }

    /**
     * Each name's index in this list is its branch number in read: 0 for __typename and 1 for
     * presetId.
     */
    private val fieldNames: List<String> = listOf("__typename",
    "presetId")

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): PresetInfo {
      var typename: String? = null
      var presetId: PresetInfo.Token? = null

      // Loops until selectName returns something other than 0 or 1, storing each field in whatever
      // order it arrives.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          // A JSON null for presetId, or a presetId that the response's errors point at, leaves
          // presetId null instead of failing the read.
          1 -> presetId = TokenAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, adapters)
          else -> break
        }
      }

      // A missing __typename fails here through missingField, while a missing presetId simply
      // stays null.
      return PresetInfo(
        typename = typename ?: missingField(reader, "__typename"),
        presetId = presetId
      )
    }

    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PresetInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      writer.name("presetId")
      // presetId is written even when it is null, as an explicit JSON null.
      TokenAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, adapters, value.presetId)
    }
  }

  object TokenAdapter : Adapter<PresetInfo.Token> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PresetInfo.Token = read(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PresetInfo.Token) {
      write(writer, adapters, value)
    }

    private val fieldNames: List<String> = listOf("__typename",
    "token")

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): PresetInfo.Token {
      var typename: String? = null
      var token: String? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          // token uses the plain StringAdapter with no nullable wrapper, so a JSON null here is
          // not accepted.
          1 -> token = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // Both fields are required: a token object that lacks either key fails in missingField.
      return PresetInfo.Token(
        typename = typename ?: missingField(reader, "__typename"),
        token = token ?: missingField(reader, "token")
      )
    }

    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PresetInfo.Token) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      writer.name("token")
      StringAdapter.toJson(writer, adapters, value.token)
    }
  }
}
