/*
 * Converts the GameDetails GraphQL fragment and each of its nested objects between JSON and Kotlin
 * objects using Apollo adapters. GameDetailsAdapter is the entry point: for each top-level field
 * it picks one of the nested adapters below and wraps it with obj, list and nullable to match that
 * field's shape. Every fromJson collects fields into local variables in whatever order the JSON
 * gives them, then builds the object. Every toJson writes a fixed sequence of names and values
 * into an object that its obj wrapper has already opened. Similar games read the same object
 * twice, once for each fragment, by rewinding a buffered reader.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OrientationAdapter

/**
 * The nested adapters never open or close a JSON object themselves. Each is reached through
 * obj(...), which wraps its fromJson and toJson in beginObject and endObject.
 */
object GameFragmentAdapters {
  /**
   * Adapter for the main game details fragment.
   */
  object GameDetailsAdapter: Adapter<GameDetails> {
    /**
     * A field's position in this list is the index that the when in fromJson matches on.
     * Reordering or inserting names without renumbering the branches would store values in the
     * wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("contextualSynopsis", "orientation", "deviceCompatibility", "supportedLanguages", "version", "releaseYear", "taglineMessage", "developer", "features", "horizontalArtworks", "verticalArtworks", "similarGames")

    /**
     * A field that never appears in the JSON stays null, because every GameDetails property here
     * is nullable. If a name appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetails {
      var contextualSynopsis: GameDetails.ContextualSynopsis? = null
      var orientation: Orientation? = null
      var deviceCompatibility: String? = null
      var supportedLanguages: List<String>? = null
      var version: String? = null
      var releaseYear: Int? = null
      var taglineMessage: GameDetails.TaglineMessage? = null
      var developer: GameDetails.Developer? = null
      var features: GameDetails.Features? = null
      var horizontalArtworks: List<GameDetails.HorizontalArtwork>? = null
      var verticalArtworks: List<GameDetails.VerticalArtwork>? = null
      var similarGames: List<GameDetails.SimilarGame?>? = null

      // selectName returns the current field's index in RESPONSE_NAMES. Any result outside 0 to 11
      // falls to else and ends the loop, so reading stops once the object has no more listed
      // fields.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the object directly from the stream without buffering, because
          // TextEvidenceAdapter reads each field once and never rewinds.
          0 -> contextualSynopsis = TextEvidenceAdapter.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          1 -> orientation =
              OrientationAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> deviceCompatibility =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but list() without an inner nullable() expects every
          // element to be a non-null string.
          3 -> supportedLanguages = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> releaseYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> taglineMessage = TaglineAdapter.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          7 -> developer = NameAdapter.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          8 -> features = PlayersAdapter.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          // The artwork lists may be null as a whole, but their elements may not. Contrast this
          // with similarGames, whose elements may also be null.
          9 -> horizontalArtworks = KeyUrlAdapter.obj(
              false).list().nullable().fromJson(reader, customScalarAdapters)
          10 -> verticalArtworks = LinkAdapter.obj(
              false).list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element before it is parsed, which TypenameAdapter needs so
          // that it can call rewind. The inner nullable() accepts null elements, and the outer
          // nullable() accepts a null list. For example, [null, {...}] yields a two-item list
          // whose first item is null.
          11 -> similarGames =
              TypenameAdapter.obj(
                  true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional, so they must stay in the same order as the GameDetails
      // constructor parameters.
      return GameDetails(contextualSynopsis, orientation, deviceCompatibility, supportedLanguages,
          version, releaseYear, taglineMessage, developer, features, horizontalArtworks, verticalArtworks, similarGames)
    }

    /**
     * All twelve names are always written, including fields whose values are null. Each field is
     * wrapped exactly as in fromJson, so writing and then reading a value gives back the same
     * shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails) {
      writer.name("contextualSynopsis")
      TextEvidenceAdapter.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.contextualSynopsis)
      writer.name("orientation")
      OrientationAdapter.nullable().toJson(writer, customScalarAdapters, value.orientation)
      writer.name("deviceCompatibility")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceCompatibility)
      writer.name("supportedLanguages")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.supportedLanguages)
      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("releaseYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
      writer.name("taglineMessage")
      TaglineAdapter.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.taglineMessage)
      writer.name("developer")
      NameAdapter.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.developer)
      writer.name("features")
      PlayersAdapter.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.features)
      writer.name("horizontalArtworks")
      KeyUrlAdapter.obj(
          false).list().nullable().toJson(writer, customScalarAdapters, value.horizontalArtworks)
      writer.name("verticalArtworks")
      LinkAdapter.obj(
          false).list().nullable().toJson(writer, customScalarAdapters, value.verticalArtworks)
      writer.name("similarGames")
      TypenameAdapter.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.similarGames)
    }
  }

  /**
   * Nested adapter for image assets (key + URL).
   * Used for horizontalArtworks.
   */
  object KeyUrlAdapter: Adapter<GameDetails.HorizontalArtwork> {
    /**
     * Both names map to nullable strings, so an object with neither field still produces a
     * HorizontalArtwork with key and url set to null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetails.HorizontalArtwork {
      var key: String? = null
      var url: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameDetails.HorizontalArtwork(key = key, url = url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails.HorizontalArtwork) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Nested adapter for a similar game.
   * Reads __typename, then rewinds the reader to read each fragment spread on the object.
   */
  object TypenameAdapter: Adapter<GameDetails.SimilarGame> {
    /**
     * Only __typename is matched here. The loop skips past every other field, and the fragment
     * adapters read those fields after each rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reading happens in three passes over one buffered object: first __typename, then the summary
     * fragment, then the similar-game fragment. Because of this, the object must arrive through
     * obj(true). An unbuffered reader could not rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetails.SimilarGame {
      var typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is non-nullable, so a JSON null for __typename is rejected here rather
          // than left as null.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each rewind puts the reader back at the start of the object. This lets each fragment
      // adapter see every field, including ones the earlier passes already consumed.
      reader.rewind()
      val onSimilarGameSummary = SimilarGameSummaryAdapters.SimilarGameSummaryAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val similarGameFragment = SimilarGameFragmentAdapters.SimilarGameFragmentAdapter.fromJson(reader,
          customScalarAdapters)
      // This check runs only after both fragment adapters have finished. An object without
      // __typename is therefore parsed by both fragments first, and then missingField raises the
      // error, so no SimilarGame is ever returned without a type name.
      if (typename == null) {
        missingField(reader, "__typename")
      }

      return GameDetails.SimilarGame(__typename=typename, similarGameSummary=onSimilarGameSummary, similarGameFragment=similarGameFragment)
    }

    /**
     * Both fragment adapters write their fields into the same object that the obj wrapper opened,
     * right after __typename. No nested object is created for either fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails.SimilarGame) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimilarGameSummaryAdapters.SimilarGameSummaryAdapter.toJson(writer, customScalarAdapters, value.similarGameSummary)
      SimilarGameFragmentAdapters.SimilarGameFragmentAdapter.toJson(writer, customScalarAdapters,
          value.similarGameFragment)
    }
  }

  /**
   * Nested adapter for a taglineMessage object.
   * Contains just the tagline string.
   */
  object TaglineAdapter: Adapter<GameDetails.TaglineMessage> {
    /**
     * The only field is tagline. An object without it gives a TaglineMessage whose tagline is
     * null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("tagline")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetails.TaglineMessage {
      var tagline: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> tagline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameDetails.TaglineMessage(tagline = tagline)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails.TaglineMessage) {
      writer.name("tagline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagline)
    }
  }

  /**
   * Nested adapter for a developer object.
   * Contains the developer's name.
   */
  object NameAdapter: Adapter<GameDetails.Developer> {
    /**
     * The only field is name. If it is absent or null, the Developer's name is null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetails.Developer {
      var name: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameDetails.Developer(name = name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails.Developer) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Nested adapter for the player and feature configuration.
   * Used for the features field of GameDetails.
   */
  object PlayersAdapter: Adapter<GameDetails.Features> {
    /**
     * The indices follow this order: 0 is modes and 4 is hasControllerSupport. Renumbering the
     * list changes which variable each branch fills.
     */
    private val RESPONSE_NAMES: List<String> = listOf("modes", "maximumPlayers", "minimumPlayers", "requiresConnectivity", "hasControllerSupport")

    /**
     * No relation between minimumPlayers and maximumPlayers is checked. Both are stored exactly as
     * read, and either may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetails.Features {
      var modes: List<String>? = null
      var maximumPlayers: Int? = null
      var minimumPlayers: Int? = null
      // requiresConnectivity and hasControllerSupport are read as strings, not booleans, so their
      // values reach callers unchanged.
      var requiresConnectivity: String? = null
      var hasControllerSupport: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // As with supportedLanguages, the list may be null, but each mode must be a non-null
          // string.
          0 -> modes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> maximumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> minimumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> requiresConnectivity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasControllerSupport = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameDetails.Features(modes=modes, maximumPlayers=maximumPlayers, minimumPlayers=minimumPlayers, requiresConnectivity=requiresConnectivity, hasControllerSupport=hasControllerSupport)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails.Features) {
      writer.name("modes")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.modes)
      writer.name("maximumPlayers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPlayers)
      writer.name("minimumPlayers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumPlayers)
      writer.name("requiresConnectivity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requiresConnectivity)
      writer.name("hasControllerSupport")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hasControllerSupport)
    }
  }

  /**
   * Nested adapter for an object with text and evidenceKey.
   * Used for contextualSynopsis.
   */
  object TextEvidenceAdapter: Adapter<GameDetails.ContextualSynopsis> {
    /**
     * text is index 0 and evidenceKey is index 1. These indices are used by the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("text", "evidenceKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetails.ContextualSynopsis {
      var text: String? = null
      var evidenceKey: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> evidenceKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameDetails.ContextualSynopsis(text=text, evidenceKey=evidenceKey)
    }

    /**
     * Both names are always written, so a ContextualSynopsis with only null values still produces
     * an object with two explicit null fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails.ContextualSynopsis) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("evidenceKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.evidenceKey)
    }
  }

  /**
   * Nested adapter for a key-link object (key + url).
   * Used for verticalArtworks.
   */
  object LinkAdapter: Adapter<GameDetails.VerticalArtwork> {
    /**
     * This list has the same fields as KeyUrlAdapter, but the result is built as
     * GameDetails.VerticalArtwork, so the two adapters cannot be used in place of each other.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetails.VerticalArtwork {
      var key: String? = null
      var url: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameDetails.VerticalArtwork(key=key, url=url)
    }

    /**
     * The field order matches KeyUrlAdapter: key first, then url, and each may be written as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails.VerticalArtwork) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
