/*
 * Converts the billboard query's response to and from nested Kotlin classes, with one hand-written
 * adapter per level. Data holds the current platform game and the gateway request details; the
 * platform game holds a game; the game holds its hero image asset. Each fromJson gathers fields
 * into locals while selectName matches, then builds the class, and each toJson writes the same
 * names in the same order. Nested levels are called through obj().nullable(), so every inner
 * adapter runs inside an object the wrapper opens, and a JSON null becomes a null property.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.CurrentGameBillboardQuery

/** JSON adapters for the response of [CurrentGameBillboardQuery]. */
object CurrentGameBillboardQueryResponseAdapter {
  /**
   * Both root fields are optional: if either name is absent from the response, its property simply
   * stays null and nothing throws.
   */
  object Data : Adapter<CurrentGameBillboardQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlatformGame", "gatewayRequestDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentGameBillboardQuery.Data {
      var platformGame: CurrentGameBillboardQuery.NgpCurrentPlatformGame? = null
      var requestDetails: CurrentGameBillboardQuery.GatewayRequestDetails? = null
      while (true) {
        // selectName returns the index within RESPONSE_NAMES, so the fields may arrive in any
        // order, e.g. gatewayRequestDetails before ngpCurrentPlatformGame.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() consumes a JSON null and returns null instead of letting obj() open an
          // object.
          0 -> platformGame = NgpCurrentPlatformGame.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> requestDetails = GatewayRequestDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentGameBillboardQuery.Data(ngpCurrentPlatformGame = platformGame, gatewayRequestDetails = requestDetails)
    }

    /**
     * Both names are written even when their values are null, producing explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentGameBillboardQuery.Data) {
      writer.name("ngpCurrentPlatformGame")
      NgpCurrentPlatformGame.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlatformGame)
      writer.name("gatewayRequestDetails")
      GatewayRequestDetails.obj().nullable().toJson(writer, customScalarAdapters, value.gatewayRequestDetails)
    }
  }

  /**
   * A present platform game can still carry a null game.
   */
  object NgpCurrentPlatformGame : Adapter<CurrentGameBillboardQuery.NgpCurrentPlatformGame> {
    private val RESPONSE_NAMES: List<String> = listOf("game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentGameBillboardQuery.NgpCurrentPlatformGame {
      var game: CurrentGameBillboardQuery.Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> game = Game.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentGameBillboardQuery.NgpCurrentPlatformGame(game = game)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentGameBillboardQuery.NgpCurrentPlatformGame) {
      writer.name("game")
      Game.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  /** gameId and unifiedEntityId are required; the artwork, read under its alias heroImageAsset, may be null. */
  object Game : Adapter<CurrentGameBillboardQuery.Game> {
    private val RESPONSE_NAMES: List<String> = listOf("gameId", "unifiedEntityId", "heroImageAsset")

    /**
     * gameId and unifiedEntityId start null and are checked only after the loop. Their order in
     * the JSON is therefore free, but either one missing throws via missingField; e.g. an object
     * with only gameId 7 fails on unifiedEntityId.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentGameBillboardQuery.Game {
      var gameId: Int? = null
      var unifiedEntityId: String? = null
      var heroImageAsset: CurrentGameBillboardQuery.HeroImageAsset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> heroImageAsset = HeroImageAsset.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentGameBillboardQuery.Game(
        gameId = gameId ?: missingField(reader, "gameId"),
        unifiedEntityId = unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
        heroImageAsset = heroImageAsset,
      )
    }

    /**
     * heroImageAsset is written every time, as null when absent, so the key survives a round trip.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentGameBillboardQuery.Game) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
      writer.name("heroImageAsset")
      HeroImageAsset.obj().nullable().toJson(writer, customScalarAdapters, value.heroImageAsset)
    }
  }

  /**
   * url and key are both nullable strings, so an empty object gives HeroImageAsset(null, null)
   * rather than a null asset.
   */
  object HeroImageAsset : Adapter<CurrentGameBillboardQuery.HeroImageAsset> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentGameBillboardQuery.HeroImageAsset {
      var url: String? = null
      var key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter maps a JSON null to null, the same result as the field being
          // missing.
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentGameBillboardQuery.HeroImageAsset(url = url, key = key)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentGameBillboardQuery.HeroImageAsset) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * __typename is required while requestId may be null or absent; toJson writes __typename first,
   * then requestId.
   */
  object GatewayRequestDetails : Adapter<CurrentGameBillboardQuery.GatewayRequestDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "requestId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentGameBillboardQuery.GatewayRequestDetails {
      var typename: String? = null
      var requestId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> requestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentGameBillboardQuery.GatewayRequestDetails(
        __typename = typename ?: missingField(reader, "__typename"),
        requestId = requestId,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentGameBillboardQuery.GatewayRequestDetails) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("requestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    }
  }
}
