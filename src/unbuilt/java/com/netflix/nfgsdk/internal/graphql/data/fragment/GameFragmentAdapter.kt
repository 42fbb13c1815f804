/*
 * Converts GraphQL response JSON to and from GameFragment and its nested types, with one adapter
 * object per type. EntityAdapter reads the top-level fields unifiedEntity, onPress and
 * contextualArtwork, and hands each one to the adapter for that nested type. Those adapters in
 * turn hand tags, icons and fragment spreads further down. Adapters that contain a fragment spread
 * or a type condition read __typename first and then rewind the reader to parse the same object
 * again, so their callers wrap them with obj(true), which buffers the object so that it can be
 * rewound. toJson writes the fields in the same order, and it writes spread fields straight into
 * the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.type.DetailsPageType
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.DetailsPageTypeAdapter

object GameFragmentAdapter {
  /**
   * Reads an Icon, which holds __typename plus the IconFragment spread stored as onCreateMetric;
   * callers wrap it with obj(true) because fromJson rewinds the reader.
   */
  object MetricAdapter : Adapter<GameFragment.Icon> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameFragment.Icon {
      var _typename: String? = null
      while(true) {
        // selectName gives the index of the next field in RESPONSE_NAMES, and the loop runs until
        // it reports that no listed field remains.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment spread reads the same object again from the start.
      reader.rewind()
      // The spread is parsed before the typename check, so a missing __typename is reported only
      // after IconFragment has read the whole object.
      val __pickFirstOf = IconFragmentAdapter.RootAdapter.fromJson(reader, customScalarAdapters)
      // missingField throws, which smart-casts _typename to non-null for the constructor below.
      if (_typename == null) missingField(reader, "__typename")
      return GameFragment.Icon(
        __typename = _typename,
        onCreateMetric = __pickFirstOf)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameFragment.Icon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name() call comes before this, so the fragment writes its own fields into the same JSON
      // object, beside __typename.
      IconFragmentAdapter.RootAdapter.toJson(writer, customScalarAdapters, value.onCreateMetric)
    }
  }

  /**
   * Reads ContextualArtwork, whose only field is the optional icon object.
   */
  object IconAdapter : Adapter<GameFragment.ContextualArtwork> {
    private val RESPONSE_NAMES: List<String> = listOf("icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameFragment.ContextualArtwork {
      var _icon: GameFragment.Icon? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // icon may be JSON null; obj(true) buffers the object so that MetricAdapter can rewind
          // inside it.
          0 -> _icon = MetricAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If icon is absent from the object, the artwork is built with a null icon rather than
      // failing.
      return GameFragment.ContextualArtwork(_icon)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameFragment.ContextualArtwork,
    ) {
      writer.name("icon")
      MetricAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)
    }
  }

  /**
   * Reads one Tag; all three fields are nullable and none is required, so an empty object {} gives
   * a Tag with id, displayName and isDisplayable all null.
   */
  object DisplayableAdapter : Adapter<GameFragment.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "isDisplayable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameFragment.Tag {
      var _id: Int? = null
      var _displayName: String? = null
      var _isDisplayable: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isDisplayable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameFragment.Tag(
        id = _id,
        displayName = _displayName,
        isDisplayable = _isDisplayable)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameFragment.Tag,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isDisplayable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayable)
    }
  }

  /**
   * Reads the Game-specific fields of a unified entity; gameId, detailsPageType and
   * unifiedEntityId must be present and non-null, while title and tags are optional.
   */
  object GameAdapter : Adapter<GameFragment.OnGame> {
    private val RESPONSE_NAMES: List<String> = listOf("gameId", "detailsPageType",
        "unifiedEntityId", "title", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameFragment.OnGame {
      var _gameId: Int? = null
      var _detailsPageType: DetailsPageType? = null
      var _unifiedEntityId: String? = null
      var _title: String? = null
      var _tags: List<GameFragment.Tag?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _detailsPageType = DetailsPageTypeAdapter.fromJson(reader, customScalarAdapters)
          2 -> _unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tags may be null, and so may each element, so a list such as [ {"id": 1}, null ]
          // yields one Tag followed by one null entry.
          4 -> _tags = DisplayableAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field falls back to missingField, which throws, so a response lacking gameId
      // fails here instead of building a partial OnGame.
      return GameFragment.OnGame(
        gameId = _gameId ?: missingField(reader, "gameId"),
        detailsPageType = _detailsPageType ?: missingField(reader, "detailsPageType"),
        unifiedEntityId = _unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
        title = _title,
        tags = _tags)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameFragment.OnGame,
    ) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("detailsPageType")
      DetailsPageTypeAdapter.toJson(writer, customScalarAdapters, value.detailsPageType)
      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tags")
      DisplayableAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * Reads the unifiedEntity object, which needs __typename; the Game parts are read only when the
   * typename is Game. asGame and asEntityNetworkError are filled under the same Game condition,
   * each after its own rewind.
   */
  object MetricsAdapter : Adapter<GameFragment.UnifiedEntity> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameFragment.UnifiedEntity {
      var __typename: String? = null
      var game: GameFragment.OnGame? = null
      var asEntityNetworkError: GameEntityFragment? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when __typename is absent, because the type conditions below
      // depend on it.
      checkNotNull(__typename) { "__typename was not found" }
      // Parts that apply only to the Game type are read when the typename matches.
      if (possibleTypes("Game").evaluate(customScalarAdapters.falseVariables,
         __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding lets GameAdapter read from the first field: for
        // {"__typename":"Game","gameId":7,...} it picks up gameId 7 and the other fields, while a
        // typename such as "Video" leaves game null.
        reader.rewind()
        game = GameAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Game").evaluate(customScalarAdapters.falseVariables,
         __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // This second read parses the GameEntityFragment spread; it rewinds again because
        // GameAdapter left the reader at the end of the object.
        asEntityNetworkError = GameEntityFragmentAdapter.RootAdapter.fromJson(reader, customScalarAdapters)
      }
      return GameFragment.UnifiedEntity(
        __typename = __typename,
        asGame = game,
        asEntityNetworkError = asEntityNetworkError)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameFragment.UnifiedEntity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only the non-null type-conditioned parts are written, so a non-Game entity serializes as
      // just its __typename.
      if (value.asGame != null) {
        GameAdapter.toJson(writer, customScalarAdapters, value.asGame)
      }
      if (value.asEntityNetworkError != null) {
        GameEntityFragmentAdapter.RootAdapter.toJson(writer, customScalarAdapters, value.asEntityNetworkError)
      }
    }
  }

  /**
   * Reads the whole fragment; all three top-level fields are optional, and any that is missing
   * stays null.
   */
  object EntityAdapter : Adapter<GameFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("unifiedEntity", "onPress",
        "contextualArtwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameFragment {
      var _unifiedEntity: GameFragment.UnifiedEntity? = null
      var _onPress: GameFragment.OnPress? = null
      var _contextualArtwork: GameFragment.ContextualArtwork? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // unifiedEntity and onPress use obj(true) because their adapters rewind, while
          // contextualArtwork uses an unbuffered obj() since IconAdapter reads straight through.
          0 -> _unifiedEntity = MetricsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _onPress = TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _contextualArtwork = IconAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameFragment(
        unifiedEntity = _unifiedEntity,
        onPress = _onPress,
        contextualArtwork = _contextualArtwork)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameFragment,
    ) {
      writer.name("unifiedEntity")
      MetricsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.unifiedEntity)
      writer.name("onPress")
      TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.onPress)
      writer.name("contextualArtwork")
      IconAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextualArtwork)
    }
  }

  /**
   * Reads OnPress the same way MetricAdapter reads Icon: first __typename, then a rewind and the
   * PressActionFragment spread over the same object.
   */
  object TypenameAdapter : Adapter<GameFragment.OnPress> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameFragment.OnPress {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment spread reads the same object again from the start.
      reader.rewind()
      val __pickFirstOf = PressActionFragmentAdapter.RootAdapter.fromJson(reader, customScalarAdapters)
      if (_typename == null) missingField(reader, "__typename")
      return GameFragment.OnPress(
        __typename = _typename,
        pressActionFragment = __pickFirstOf)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameFragment.OnPress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The spread's fields go into the same object as __typename, with no key of their own.
      PressActionFragmentAdapter.RootAdapter.toJson(writer, customScalarAdapters, value.pressActionFragment)
    }
  }
}
