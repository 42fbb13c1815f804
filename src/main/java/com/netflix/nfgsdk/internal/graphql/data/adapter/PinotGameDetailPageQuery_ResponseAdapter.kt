/*
 * Reads and writes the game detail page query's answer. Small Fields adapters for the nested
 * objects (advisory reasons, tags, synopsis, features, artworks, billboard media, trailer video,
 * Android installation) are built first and then combined into one adapter per fragment. Game
 * joins them: HEAD takes the game's own two fields, then each fragment adapter reads the same
 * buffered object in turn, and the results fill one OnGame. DATA wraps Game in the games list.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameArtworkAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameContentAdvisory
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameInstallationInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameTrailer
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdgeAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.SubGameInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.SubGameInfoAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboard
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetails

/**
 * The pinotGameDetailPage answer: games, each game one object that holds its own fields and those of
 * the six fragments the query spreads on it (GameDetails, GameSummary, GameBillboard, GameTrailer,
 * GameInstallationInfo, GameArtwork); each fragment reads the object again from its start.
 */
object PinotGameDetailPageQuery_ResponseAdapter {
  /**
   * Shared by supportedLanguages and features.modes: the list may be null, but its entries may
   * not.
   */
  private val STRINGS = StringAdapter.list().nullable()

  /**
   * Each Fields adapter pairs names with adapters. The value list used for writing and the indexes
   * the builder reads follow that same order, so a field moved in one of the three places must
   * move in all three.
   */
  private val REASON = Fields<GameContentAdvisory.Reason>(
    listOf("iconId" to NullableIntAdapter, "text" to NullableStringAdapter), { listOf(it.iconId, it.text) },
    { GameContentAdvisory.Reason(it[0], it[1]) })

  /**
   * reasons is the one list here whose entries may be null, because nullable() sits between obj()
   * and list(). All seven advisory fields are optional and are read with it[i].
   */
  private val CONTENT_ADVISORY = Fields<GameContentAdvisory.ContentAdvisory>(
    listOf("certificationValue" to NullableStringAdapter, "certificationRatingId" to NullableIntAdapter,
      "boardName" to NullableStringAdapter, "i18nRating" to NullableStringAdapter,
      "reasons" to REASON.obj().nullable().list().nullable(), "maturityDescription" to NullableStringAdapter,
      "shortDescription" to NullableStringAdapter),
    { listOf(it.certificationValue, it.certificationRatingId, it.boardName, it.i18nRating, it.reasons, it.maturityDescription, it.shortDescription) },
    { GameContentAdvisory.ContentAdvisory(it[0], it[1], it[2], it[3], it[4], it[5], it[6]) })

  /**
   * tags may be null as a whole, but a tag inside it may not; a tag's displayName may be null.
   */
  private val TAG = Fields<GameSummary.Tag>(listOf("displayName" to NullableStringAdapter), { listOf(it.displayName) }, { GameSummary.Tag(it[0]) })

  /** GameSummary with the GameContentAdvisory and SubGameInfo it spreads, read in one pass. */
  private val GAME_SUMMARY = Fields<GameSummary>(
    listOf("__typename" to StringAdapter, "gameId" to IntAdapter, "unifiedEntityId" to StringAdapter,
      "title" to NullableStringAdapter, "tags" to TAG.obj().list().nullable(),
      "contentAdvisory" to CONTENT_ADVISORY.obj().nullable(), "subGame" to SubGameInfoAdapters.SubGameAdapter.obj().nullable()),
    { listOf(it.__typename, it.gameId, it.unifiedEntityId, it.title, it.tags, it.gameContentAdvisory.contentAdvisory, it.subGameInfo.subGame) },
    { GameSummary(it.required(0), it.required(1), it.required(2), it[3], it[4], GameContentAdvisory(it[5]), SubGameInfo(it[6])) })

  /** A similar game: its summary and, read again from the object's start, its artwork. */
  private val SIMILAR_GAME = object : Adapter<GameDetails.SimilarGame> {
    // The similar game's __typename comes from the summary that was read, not from a read of its
    // own.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetails.SimilarGame {
      val summary = GAME_SUMMARY.fromJson(reader, customScalarAdapters)
      // Without this rewind, the artwork adapter would start where GAME_SUMMARY stopped and miss
      // the fields already passed. rewind works only because similarGames wraps this adapter with
      // obj(true), which buffers the object.
      reader.rewind()
      return GameDetails.SimilarGame(summary.__typename, summary, GameArtworkAdapters.GameArtworkAdapter.fromJson(reader, customScalarAdapters))
    }

    // Writing needs no rewind: the summary's fields and then the artwork's fields go into the one
    // object that obj(true) opened.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails.SimilarGame) {
      GAME_SUMMARY.toJson(writer, customScalarAdapters, value.gameSummary)
      GameArtworkAdapters.GameArtworkAdapter.toJson(writer, customScalarAdapters, value.gameArtwork)
    }
  }

  private val SYNOPSIS = Fields<GameDetails.ContextualSynopsis>(
    listOf("text" to NullableStringAdapter, "evidenceKey" to NullableStringAdapter), { listOf(it.text, it.evidenceKey) },
    { GameDetails.ContextualSynopsis(it[0], it[1]) })

  /**
   * The player counts are nullable ints, while requiresConnectivity and hasControllerSupport are
   * nullable strings rather than booleans.
   */
  private val FEATURES = Fields<GameDetails.Features>(
    listOf("modes" to STRINGS, "maximumPlayers" to NullableIntAdapter, "minimumPlayers" to NullableIntAdapter,
      "requiresConnectivity" to NullableStringAdapter, "hasControllerSupport" to NullableStringAdapter),
    { listOf(it.modes, it.maximumPlayers, it.minimumPlayers, it.requiresConnectivity, it.hasControllerSupport) },
    { GameDetails.Features(it[0], it[1], it[2], it[3], it[4]) })

  /**
   * Has the same two fields as VERTICAL but builds a different model type, so each needs its own
   * adapter.
   */
  private val HORIZONTAL = Fields<GameDetails.HorizontalArtwork>(
    listOf("key" to NullableStringAdapter, "url" to NullableStringAdapter), { listOf(it.key, it.url) },
    { GameDetails.HorizontalArtwork(it[0], it[1]) })

  private val VERTICAL = Fields<GameDetails.VerticalArtwork>(
    listOf("key" to NullableStringAdapter, "url" to NullableStringAdapter), { listOf(it.key, it.url) },
    { GameDetails.VerticalArtwork(it[0], it[1]) })

  /** The GameDetails fragment. */
  private val GAME_DETAILS = Fields<GameDetails>(
    listOf("contextualSynopsis" to SYNOPSIS.obj().nullable(), "orientation" to PinotSectionEdgeAdapters.ORIENTATION.nullable(),
      "deviceCompatibility" to NullableStringAdapter, "supportedLanguages" to STRINGS, "version" to NullableStringAdapter,
      "releaseYear" to NullableIntAdapter,
      "taglineMessage" to Fields<GameDetails.TaglineMessage>(listOf("tagline" to NullableStringAdapter), { listOf(it.tagline) },
        { GameDetails.TaglineMessage(it[0]) }).obj().nullable(),
      "developer" to Fields<GameDetails.Developer>(listOf("name" to NullableStringAdapter), { listOf(it.name) },
        { GameDetails.Developer(it[0]) }).obj().nullable(),
      "features" to FEATURES.obj().nullable(), "horizontalArtworks" to HORIZONTAL.obj().list().nullable(),
      "verticalArtworks" to VERTICAL.obj().list().nullable(), "similarGames" to SIMILAR_GAME.obj(true).list().nullable()),
    {
      // There are twelve values in the order of the twelve names. The builder takes them back as
      // it[0] to it[11], and none of them is read with required.
      listOf(it.contextualSynopsis, it.orientation, it.deviceCompatibility, it.supportedLanguages, it.version, it.releaseYear,
        it.taglineMessage, it.developer, it.features, it.horizontalArtworks, it.verticalArtworks, it.similarGames)
    },
    { GameDetails(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8], it[9], it[10], it[11]) })

  /** The GameBillboard fragment. */
  private val GAME_BILLBOARD = Fields<GameBillboard>(
    listOf("gameId" to IntAdapter,
      "promoVideo" to Fields<GameBillboard.PromoVideo>(
        listOf("video" to Fields<GameBillboard.Video>(listOf("__typename" to StringAdapter, "videoId" to IntAdapter),
          { listOf(it.__typename, it.videoId) }, { GameBillboard.Video(it.required(0), it.required(1)) }).obj().nullable()),
        { listOf(it.video) }, { GameBillboard.PromoVideo(it[0]) }).obj().nullable(),
      "heroImageAsset" to Fields<GameBillboard.HeroImageAsset>(listOf("url" to NullableStringAdapter, "key" to NullableStringAdapter),
        { listOf(it.url, it.key) }, { GameBillboard.HeroImageAsset(it[0], it[1]) }).obj().nullable(),
      "landscapeHeroImageAsset" to Fields<GameBillboard.LandscapeHeroImageAsset>(listOf("url" to NullableStringAdapter, "key" to NullableStringAdapter),
        { listOf(it.url, it.key) }, { GameBillboard.LandscapeHeroImageAsset(it[0], it[1]) }).obj().nullable()),
    { listOf(it.gameId, it.promoVideo, it.heroImageAsset, it.landscapeHeroImageAsset) },
    { GameBillboard(it.required(0), it[1], it[2], it[3]) })

  /** A trailer video; its runtime is the `... on Viewable` part, absent for a video without one. */
  private val TRAILER_VIDEO = Fields<GameTrailer.Video>(
    listOf("__typename" to StringAdapter, "videoId" to IntAdapter, "runtimeSec" to NullableIntAdapter,
      "artwork" to Fields<GameTrailer.Artwork>(listOf("url" to NullableStringAdapter, "key" to NullableStringAdapter),
        { listOf(it.url, it.key) }, { GameTrailer.Artwork(it[0], it[1]) }).obj().nullable()),
    { listOf(it.typename, it.videoId, it.onViewable?.runtimeSec, it.artwork) },
    { GameTrailer.Video(it.required(0), it.required(1), it[3], it.get<Int?>(2)?.let { runtime -> GameTrailer.OnViewable(runtime) }) })

  /**
   * TRAILER_VIDEO lists runtimeSec at index 2 and artwork at index 3, but its model takes artwork
   * first. A non-null runtimeSec becomes an OnViewable and a null one leaves onViewable null; for
   * example, runtimeSec 90 gives OnViewable(90).
   */
  private val GAME_TRAILER = Fields<GameTrailer>(
    listOf("gameId" to IntAdapter,
      "recommendedTrailer" to Fields<GameTrailer.RecommendedTrailer>(listOf("video" to TRAILER_VIDEO.obj().nullable()),
        { listOf(it.video) }, { GameTrailer.RecommendedTrailer(it[0]) }).obj().nullable()),
    { listOf(it.gameId, it.recommendedTrailer) }, { GameTrailer(it.required(0), it[1]) })

  /**
   * androidInstallation may be null. Once it is present, its packageName is required (index 4) and
   * the other five fields may be null.
   */
  private val GAME_INSTALLATION_INFO = Fields<GameInstallationInfo>(
    listOf("gameId" to IntAdapter,
      "androidInstallation" to Fields<GameInstallationInfo.AndroidInstallation>(
        listOf("minMemoryGb" to NullableIntAdapter, "minSdkVersion" to NullableIntAdapter, "packageSizeInMb" to NullableIntAdapter,
          "numProcessors" to NullableIntAdapter, "packageName" to StringAdapter, "appStoreUrl" to NullableStringAdapter),
        { listOf(it.minMemoryGb, it.minSdkVersion, it.packageSizeInMb, it.numProcessors, it.packageName, it.appStoreUrl) },
        { GameInstallationInfo.AndroidInstallation(it[0], it[1], it[2], it[3], it.required(4), it[5]) }).obj().nullable()),
    { listOf(it.gameId, it.androidInstallation) }, { GameInstallationInfo(it.required(0), it[1]) })

  /**
   * Reads only __typename and unifiedEntityId, into a Pair rather than a model. Game's toJson
   * rebuilds the Pair from its model.
   */
  private val HEAD = Fields<Pair<String, String>>(
    listOf("__typename" to StringAdapter, "unifiedEntityId" to StringAdapter), { listOf(it.first, it.second) },
    { it.required<String>(0) to it.required(1) })

  /** A game and its fragments; the reader must be buffered (obj(true)), as each fragment rewinds it. */
  private object Game : Adapter<PinotGameDetailPageQuery.Game> {
    // HEAD reads first. The six fragments follow in the order in which OnGame's arguments are
    // evaluated, left to right, and each read starts from the object's beginning, so no fragment
    // depends on what an earlier one consumed.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGameDetailPageQuery.Game {
      val (typename, unifiedEntityId) = HEAD.fromJson(reader, customScalarAdapters)
      // rewind() is called before each read, so even the first fragment starts over after HEAD.
      fun <T : Any> fragment(adapter: Adapter<T>): T = reader.rewind().let { adapter.fromJson(reader, customScalarAdapters) }
      // Every fragment is built from the same object, so any field that some fragment reads with
      // required must be there. That means gameId for GAME_SUMMARY, GAME_BILLBOARD, GAME_TRAILER
      // and GAME_INSTALLATION_INFO, and unifiedEntityId for HEAD and GAME_SUMMARY.
      val onGame = PinotGameDetailPageQuery.OnGame(typename, fragment(GAME_DETAILS), fragment(GAME_SUMMARY), fragment(GAME_BILLBOARD),
        fragment(GAME_TRAILER), fragment(GAME_INSTALLATION_INFO), fragment(GameArtworkAdapters.GameArtworkAdapter))
      // __typename is stored twice, once on the game and once on OnGame.
      return PinotGameDetailPageQuery.Game(typename, unifiedEntityId, onGame)
    }

    // Writes HEAD's two fields and then each fragment's fields, in the read order, all into the
    // one game object that obj(true) opened.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGameDetailPageQuery.Game) {
      HEAD.toJson(writer, customScalarAdapters, value.__typename to value.unifiedEntityId)
      GAME_DETAILS.toJson(writer, customScalarAdapters, value.onGame.gameDetails)
      GAME_SUMMARY.toJson(writer, customScalarAdapters, value.onGame.gameSummary)
      GAME_BILLBOARD.toJson(writer, customScalarAdapters, value.onGame.gameBillboard)
      GAME_TRAILER.toJson(writer, customScalarAdapters, value.onGame.gameTrailer)
      GAME_INSTALLATION_INFO.toJson(writer, customScalarAdapters, value.onGame.gameInstallationInfo)
      GameArtworkAdapters.GameArtworkAdapter.toJson(writer, customScalarAdapters, value.onGame.gameArtwork)
    }
  }

  /**
   * games may be null and may hold null games. The true in obj(true) buffers each game object, and
   * every rewind in Game depends on that buffering.
   */
  private val DATA = Fields<PinotGameDetailPageQuery.Data>(
    listOf("games" to Game.obj(true).nullable().list().nullable()), { listOf(it.games) },
    { PinotGameDetailPageQuery.Data(it[0]) })

  /**
   * Forwards fromJson and toJson to DATA by delegation, which gives the public adapter a named
   * object type.
   */
  object Data : Adapter<PinotGameDetailPageQuery.Data> by DATA
}
