/*
 * Converts JSON to and from GameSummaryFragment. GameAdapter reads the listed scalar fields and
 * tags, then rewinds the reader twice to parse the same object as the GameMetadata and GameEntity
 * fragment spreads, storing the results as metrics and network. DisplayNameAdapter reads each tag.
 * Because of the rewinds, the reader handed to GameAdapter.fromJson must support rewind, as a
 * buffered obj(true) wrapper does.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ReaderAdapter {

/**
 * Required fields are __typename, gameId and unifiedEntityId; title and tags may be absent or
 * null.
 */
object GameAdapter : Adapter<GameSummaryFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "gameId", "unifiedEntityId",
      "title", "tags")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameSummaryFragment {
    var _typename: String? = null
    var _gameId: Int? = null
    var _unifiedEntityId: String? = null
    var _title: String? = null
    var _tags: List<GameSummaryFragment.Tag?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // DisplayNameAdapter parses each tag; the list itself may be null, and so may each of its
        // elements.
        4 -> _tags = DisplayNameAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each fragment spread reads the same object again from the start.
    reader.rewind()
    val __pickFirstOf = GameMetadataFragmentAdapter.RootAdapter.fromJson(reader, customScalarAdapters)
    // Rewound again because the first spread has already consumed the object.
    reader.rewind()
    val __pickFirstOf1 = GameEntityFragmentAdapter.RootAdapter.fromJson(reader, customScalarAdapters)
    // The required-field checks run only after both spreads have read the object; missingField
    // throws when __typename, gameId or unifiedEntityId is absent.
    return GameSummaryFragment(
      __typename = _typename ?: missingField(reader, "__typename"),
      gameId = _gameId ?: missingField(reader, "gameId"),
      unifiedEntityId = _unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
      title = _title,
      tags = _tags,
      metrics = __pickFirstOf,
      network = __pickFirstOf1)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameSummaryFragment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name("unifiedEntityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("tags")
    DisplayNameAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    // Both spreads write into the current object with no key, so their fields sit beside gameId
    // and the rest.
    GameMetadataFragmentAdapter.RootAdapter.toJson(writer, customScalarAdapters, value.metrics)
    GameEntityFragmentAdapter.RootAdapter.toJson(writer, customScalarAdapters, value.network)
  }
}

/**
 * Reads a tag whose only field, displayName, is nullable, so {} yields a Tag with displayName
 * null.
 */
object DisplayNameAdapter : Adapter<GameSummaryFragment.Tag> {
  private val RESPONSE_NAMES: List<String> = listOf("displayName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameSummaryFragment.Tag {
    var _displayName: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GameSummaryFragment.Tag(
      displayName = _displayName)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameSummaryFragment.Tag,
  ) {
    writer.name("displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
  }
}
}
