/*
 * Maps a presence fragment between JSON and PresenceFields through four nested adapters.
 * PresenceFragmentAdapter reads the presence object via PresenceAdapter, which reads status
 * through PresenceStatusAdapter, the app object through GameFieldAdapter and activeAt as an
 * untyped value. GameFieldAdapter in turn reads game through GameAdapter. In each adapter,
 * fromJson and toJson delegate to read and write, and a name's index in RESPONSE_NAMES picks the
 * when branch that parses it. In this file only gameId is required; other fields accept absence or
 * null and leave a null value rather than an error.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.ExtLogger as PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PresenceStatusAdapter

object PresenceFragmentResponseAdapter {
  object GameFieldAdapter : Adapter<PresenceFields.App> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "game"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PresenceFields.App = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PresenceFields.App
    ): Unit = write(writer,  customScalarAdapters, value)

    /**
     * An app object without game, or with game: null, yields App(game = null).
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceFields.App {
      var game: PresenceFields.Game? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> game = GameAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return PresenceFields.App(
        game = game
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PresenceFields.App
    ) {
      // Always emits the game key, writing a JSON null when value.game is null.
      writer.name("game")
      GameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  object GameAdapter : Adapter<PresenceFields.Game> {
    /**
     * Position 0 maps to gameId and position 1 to title in read's when; reordering this list
     * without changing the branches would swap how the fields are parsed.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "gameId",
      "title"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PresenceFields.Game = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PresenceFields.Game
    ): Unit = write(writer,  customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceFields.Game {
      var gameId: Int? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter returns a non-null Int, so gameId is left null only when the key is absent.
          0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"title": "x"} the loop exits with gameId null and this throws; nothing here catches
      // it, so it propagates up through GameFieldAdapter, PresenceAdapter and
      // PresenceFragmentAdapter.
      if(gameId == null) {
        throw missingField(reader, "gameId")
      }

      return PresenceFields.Game(
        gameId = gameId,
        title = title
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PresenceFields.Game
    ) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      // title is written even when null, as a JSON null.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object PresenceAdapter : Adapter<PresenceFields.Presence> {
    /**
     * Indices 0, 1 and 2 select status, app and activeAt in read's when.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "app",
      "activeAt"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PresenceFields.Presence = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PresenceFields.Presence
    ): Unit = write(writer,  customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceFields.Presence {
      var status: PresenceStatus? = null
      var app: PresenceFields.App? = null
      var activeAt: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through, so status becomes null instead of reaching
          // PresenceStatusAdapter.
          0 -> status = PresenceStatusAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // The "app" field goes through GameFieldAdapter, whose model type is
          // PresenceFields.App.
          1 -> app = GameFieldAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // activeAt keeps whatever untyped value NullableAnyAdapter returns, so its type is not
          // checked here and users of the model must check it.
          2 -> activeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required, so an empty presence object gives Presence(status = null, app =
      // null, activeAt = null).
      return PresenceFields.Presence(
        status = status,
        app = app,
        activeAt = activeAt
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PresenceFields.Presence
    ) {
      // All three keys are written in the fixed order status, app, activeAt, and null values are
      // written as JSON null.
      writer.name("status")
      PresenceStatusAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("app")
      GameFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.app)
      writer.name("activeAt")
      // activeAt is written back as whatever value it holds, without conversion.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
    }
  }

  /**
   * Top-level adapter for the fragment; a missing or null "presence" yields
   * PresenceFields(presence = null) rather than an error.
   */
  object PresenceFragmentAdapter : Adapter<PresenceFields> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "presence"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PresenceFields = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PresenceFields
    ): Unit = write(writer,  customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceFields {
      var presence: PresenceFields.Presence? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> presence = PresenceAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return PresenceFields(
        presence = presence
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PresenceFields
    ) {
      // The presence key is always written, so a PresenceFields with a null presence serializes as
      // {"presence": null} once the caller adds the braces.
      writer.name("presence")
      PresenceAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.presence)
    }
  }
}
