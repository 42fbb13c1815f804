/*
 * Converts SubGameInfo and its nested SubGame to and from JSON with the Apollo adapter API.
 * SubGameInfoAdapter reads the subGame key and hands its object to SubGameAdapter through
 * obj().nullable(), which opens and closes the nested object and maps JSON null to null.
 * SubGameAdapter then reads two nullable strings. Both read methods start inside an object that is
 * already open, so they rely on that wrapper or some other caller to consume the braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SubGameInfoAdapters {
  object SubGameInfoAdapter : Adapter<SubGameInfo> {
    const val VERSION: Int = 8

    private val NAMES: List<String> = listOf("subGame")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SubGameInfo =
        read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SubGameInfo
    ) = write(writer, adapters, value)

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SubGameInfo {
      var subGame: SubGameInfo.SubGame? = null
      // Reads keys until selectName gives an index that is not in the list. A missing subGame
      // leaves null, and a repeated one keeps the last value read.
      loop@while (true) {
        when(reader.selectName(NAMES)) {
          0 -> subGame = SubGameAdapter.obj().nullable().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return SubGameInfo(
          subGame = subGame
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SubGameInfo
    ) {
      // Writes the key even when subGame is null, so the output always carries it, as JSON null in
      // that case; the enclosing braces come from the caller.
      writer.name("subGame")
      SubGameAdapter.obj().nullable().toJson(writer, adapters, value.subGame)
    }
  }

  object SubGameAdapter : Adapter<SubGameInfo.SubGame> {
    const val VERSION: Int = 8

    private val NAMES: List<String> = listOf("universalLinkUri", "displaySubtitle")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SubGameInfo.SubGame =
        read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SubGameInfo.SubGame
    ) = write(writer, adapters, value)

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SubGameInfo.SubGame {
      var universalLinkUri: String? = null
      var displaySubtitle: String? = null
      // This is the same loop as above. For {"displaySubtitle": "x"}, selectName yields 1 and then
      // no listed index at the end of the object, giving universalLinkUri = null and
      // displaySubtitle = "x".
      loop@while (true) {
        when(reader.selectName(NAMES)) {
          0 -> universalLinkUri = NullableStringAdapter.fromJson(reader, adapters)
          1 -> displaySubtitle = NullableStringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return SubGameInfo.SubGame(
          universalLinkUri = universalLinkUri,
          displaySubtitle = displaySubtitle
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: SubGameInfo.SubGame
    ) {
      writer.name("universalLinkUri")
      NullableStringAdapter.toJson(writer, adapters, value.universalLinkUri)
      writer.name("displaySubtitle")
      NullableStringAdapter.toJson(writer, adapters, value.displaySubtitle)
    }
  }
}
