/*
 * Converts the JSON response of the current-platform-game query to and from typed objects, with
 * one adapter object per nested selection. Reading starts at CurrentPlatformGameAdapter, which
 * hands the ngpCurrentPlatformGame object to ReleaseInfoAdapter. That adapter passes ngpGameSunset
 * to SunsetAdapter, ngpSignupConfig to GameTrialStatusAdapter and game to GameAdapter, and
 * GameAdapter passes artwork on to ArtworkAdapter. Each read method gathers fields by key into
 * local nullables and then builds the object, and each write method emits every field in a fixed
 * order. Nested objects go through obj().nullable(), so the inner read and write methods deal only
 * with the fields, not with the enclosing braces or a JSON null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector as CurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails as NGP_ReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGP_GameTrialStatusAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGP_ReleaseStatusAdapter

/** JSON adapters for the response of [CurrentPlatformGameQuery]. */
public object CurrentPlatformGameResponseAdapter {
  /**
   * Handles the ngpSignupConfig object, which holds one optional field.
   */
  public object GameTrialStatusAdapter : Adapter<CurrentPlatformGameQuery.NgpSignupConfig> {
    /**
     * The position of each key here is the index selectName yields for it, so reordering this list
     * must be matched by the numbered when branches.
     */
    private val NAMES: List<String> = listOf("gameTrialStatus")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentPlatformGameQuery.NgpSignupConfig {
      return readGameTrialStatus(reader, customScalarAdapters)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlatformGameQuery.NgpSignupConfig
    ) {
      writeGameTrialStatus(writer, customScalarAdapters, value)
    }

    /**
     * Expects the reader to be inside the object already. An absent or null gameTrialStatus leaves
     * the field null rather than failing.
     */
    public fun readGameTrialStatus(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentPlatformGameQuery.NgpSignupConfig {
      var gameTrialStatus: NGP_GameTrialStatus? = null
      // Runs until selectName gives anything other than a known index. If a key repeats, its later
      // value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(NAMES)) {
          0 -> gameTrialStatus =
              NGP_GameTrialStatusAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CurrentPlatformGameQuery.NgpSignupConfig(
          gameTrialStatus = gameTrialStatus
      )
    }

    /**
     * Writes only the field name and value; the caller, normally obj(), opens and closes the
     * enclosing object.
     */
    public fun writeGameTrialStatus(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlatformGameQuery.NgpSignupConfig
    ) {
      writer.name("gameTrialStatus")
      NGP_GameTrialStatusAdapter.nullable().toJson(writer, customScalarAdapters,
          value.gameTrialStatus)
    }

    public const val SIZE: Int = 8
  }

  /**
   * Handles the ngpCurrentPlatformGame object, whose four fields are all optional, and links the
   * sunset, signup-config and game adapters together.
   */
  public object ReleaseInfoAdapter : Adapter<CurrentPlatformGameQuery.NgpCurrentPlatformGame> {
    private val NAMES: List<String> = listOf("ngpReleaseStatus", "ngpGameSunset", "ngpSignupConfig",
        "game")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentPlatformGameQuery.NgpCurrentPlatformGame {
      return readReleaseInfo(reader, customScalarAdapters)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlatformGameQuery.NgpCurrentPlatformGame
    ) {
      writeReleaseInfo(writer, customScalarAdapters, value)
    }

    public fun readReleaseInfo(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentPlatformGameQuery.NgpCurrentPlatformGame {
      var ngpReleaseStatus: NGP_ReleaseStatus? = null
      var ngpGameSunset: CurrentPlatformGameQuery.NgpGameSunset? = null
      var ngpSignupConfig: CurrentPlatformGameQuery.NgpSignupConfig? = null
      var game: CurrentPlatformGameQuery.Game? = null
      loop@ while (true) {
        when (reader.selectName(NAMES)) {
          // ngpReleaseStatus is read by its own type adapter without obj(), unlike the three
          // nested objects below.
          0 -> ngpReleaseStatus = NGP_ReleaseStatusAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          // obj() consumes the braces, so the sibling adapter's read method starts at the first
          // key; nullable() turns a JSON null into a null field.
          1 -> ngpGameSunset = SunsetAdapter.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          2 -> ngpSignupConfig = GameTrialStatusAdapter.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> game = GameAdapter.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }
      return CurrentPlatformGameQuery.NgpCurrentPlatformGame(
          ngpReleaseStatus = ngpReleaseStatus,
          ngpGameSunset = ngpGameSunset,
          ngpSignupConfig = ngpSignupConfig,
          game = game
      )
    }

    /**
     * Writes all four keys in the same order as NAMES and emits JSON null for any missing field,
     * so a field that was absent on read comes back as an explicit null.
     */
    public fun writeReleaseInfo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlatformGameQuery.NgpCurrentPlatformGame
    ) {
      writer.name("ngpReleaseStatus")
      NGP_ReleaseStatusAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ngpReleaseStatus)
      writer.name("ngpGameSunset")
      SunsetAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.ngpGameSunset)
      writer.name("ngpSignupConfig")
      GameTrialStatusAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.ngpSignupConfig)
      writer.name("game")
      GameAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.game)
    }

    public const val SIZE: Int = 8
  }

  /**
   * Handles the ngpGameSunset object; both of its fields are optional.
   */
  public object SunsetAdapter : Adapter<CurrentPlatformGameQuery.NgpGameSunset> {
    private val NAMES: List<String> = listOf("ngpSunsetDate", "ngpDisplaySunsetWarning")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentPlatformGameQuery.NgpGameSunset {
      return readSunset(reader, customScalarAdapters)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlatformGameQuery.NgpGameSunset
    ) {
      writeSunset(writer, customScalarAdapters, value)
    }

    public fun readSunset(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentPlatformGameQuery.NgpGameSunset {
      // The sunset date is kept as the untyped value NullableAnyAdapter produces, with no date
      // parsing in this adapter.
      var ngpSunsetDate: Any? = null
      var ngpDisplaySunsetWarning: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(NAMES)) {
          0 -> ngpSunsetDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> ngpDisplaySunsetWarning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CurrentPlatformGameQuery.NgpGameSunset(
          ngpSunsetDate = ngpSunsetDate,
          ngpDisplaySunsetWarning = ngpDisplaySunsetWarning
      )
    }

    public fun writeSunset(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlatformGameQuery.NgpGameSunset
    ) {
      writer.name("ngpSunsetDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.ngpSunsetDate)
      writer.name("ngpDisplaySunsetWarning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ngpDisplaySunsetWarning)
    }

    public const val SIZE: Int = 8
  }

  /**
   * Handles the artwork object, whose url and key are both optional strings.
   */
  public object ArtworkAdapter : Adapter<CurrentPlatformGameQuery.Artwork> {
    private val NAMES: List<String> = listOf("url", "key")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentPlatformGameQuery.Artwork {
      return readArtwork(reader, customScalarAdapters)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlatformGameQuery.Artwork
    ) {
      writeArtwork(writer, customScalarAdapters, value)
    }

    public fun readArtwork(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CurrentPlatformGameQuery.Artwork {
      var url: String? = null
      var key: String? = null
      loop@ while (true) {
        when (reader.selectName(NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CurrentPlatformGameQuery.Artwork(
          url = url,
          key = key
      )
    }

    public fun writeArtwork(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlatformGameQuery.Artwork
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }

    public const val SIZE: Int = 8
  }

  /**
   * Entry point for the query's data object. A missing or null ngpCurrentPlatformGame yields Data
   * with a null field rather than an error.
   */
  public object CurrentPlatformGameAdapter : Adapter<CurrentPlatformGameQuery.Data> {
    private val NAMES: List<String> = listOf("ngpCurrentPlatformGame")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentPlatformGameQuery.Data {
      return readCurrentPlatformGame(reader, customScalarAdapters)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlatformGameQuery.Data
    ) {
      writeCurrentPlatformGame(writer, customScalarAdapters, value)
    }

    public fun readCurrentPlatformGame(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CurrentPlatformGameQuery.Data {
      var ngpCurrentPlatformGame: CurrentPlatformGameQuery.NgpCurrentPlatformGame? = null
      loop@ while (true) {
        when (reader.selectName(NAMES)) {
          0 -> ngpCurrentPlatformGame = ReleaseInfoAdapter.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CurrentPlatformGameQuery.Data(
          ngpCurrentPlatformGame = ngpCurrentPlatformGame
      )
    }

    public fun writeCurrentPlatformGame(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlatformGameQuery.Data
    ) {
      writer.name("ngpCurrentPlatformGame")
      ReleaseInfoAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, value.ngpCurrentPlatformGame)
    }

    public const val SIZE: Int = 8
  }

  /**
   * The only adapter in this file with required fields: gameId and hasBeenPlayed use non-null
   * adapters, while title and artwork may be null.
   */
  public object GameAdapter : Adapter<CurrentPlatformGameQuery.Game> {
    private val NAMES: List<String> = listOf("gameId", "title", "artwork", "hasBeenPlayed")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentPlatformGameQuery.Game {
      return readGame(reader, customScalarAdapters)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlatformGameQuery.Game
    ) {
      writeGame(writer, customScalarAdapters, value)
    }

    public fun readGame(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentPlatformGameQuery.Game {
      var gameId: Int? = null
      var title: String? = null
      var artwork: CurrentPlatformGameQuery.Artwork? = null
      var hasBeenPlayed: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(NAMES)) {
          // IntAdapter is not wrapped in nullable(), so a JSON null for gameId is not accepted
          // here.
          0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> artwork = ArtworkAdapter.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
          3 -> hasBeenPlayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A required field that never appeared is still null, and missingField then fails the whole
      // read. For example, {"title":"X","hasBeenPlayed":true} fails on gameId.
      return CurrentPlatformGameQuery.Game(
          gameId = gameId ?: missingField(reader, "gameId"),
          title = title,
          artwork = artwork,
          hasBeenPlayed = hasBeenPlayed ?: missingField(reader, "hasBeenPlayed")
      )
    }

    /**
     * gameId and hasBeenPlayed are written with non-null adapters, which matches the requirement
     * enforced on read.
     */
    public fun writeGame(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlatformGameQuery.Game
    ) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("artwork")
      ArtworkAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, value.artwork)
      writer.name("hasBeenPlayed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasBeenPlayed)
    }

    public const val SIZE: Int = 8
  }
}
