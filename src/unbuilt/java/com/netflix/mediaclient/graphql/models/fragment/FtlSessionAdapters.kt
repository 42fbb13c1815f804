/*
 * Reads and writes the player overlay model as JSON, with one adapter for the overlay and one for
 * each of its two nested objects. FtlSessionAdapter sends each listed field to its own adapter.
 * PlayerControlVisibilityAdapter rewinds its buffered object so the visibility fragment adapter
 * can read it again. ContentAdapter reads a plain __typename and key pair. Optional fields become
 * null when they are absent or fail to read, but __typename and content must be present.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FtlSessionAdapters {
  object FtlSessionAdapter : Adapter<PlayerOverlay> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlayerOverlay {
      var __typename: String? = null
      var playerControlVisibility: PlayerOverlay.PlayerControlVisibility? = null
      var hasBackgroundScrim: Boolean? = null
      var content: PlayerOverlay.Content? = null

      while (true) {
        // The index of a name in RESPONSE_FIELDS picks the branch, so the fields can arrive in any
        // order; the loop ends when no further listed name is found.
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          // obj(true) buffers the object so PlayerControlVisibilityAdapter can rewind and re-read
          // it, and catchToNull turns a failure here into null.
          1 -> playerControlVisibility = PlayerControlVisibilityAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          // NullableBooleanAdapter already takes JSON null, so no nullable() wrapper is added, and
          // catchToNull also turns a failed read into null.
          2 -> hasBackgroundScrim = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, adapters)
          // No nullable() or catchToNull wrapper is used here, so an error while reading content
          // is not caught and ends the whole overlay read.
          3 -> content = ContentAdapter.obj().fromJson(reader, adapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // content is required just like __typename: when it is absent, missingField throws, whereas
      // the two optional fields are simply left null.
      if (content == null) {
        missingField(reader, "content")
      }
      return PlayerOverlay(
        __typename = __typename,
        playerControlVisibility = playerControlVisibility,
        hasBackgroundScrim = hasBackgroundScrim,
        content = content
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlayerOverlay) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      writer.name("playerControlVisibility")
      PlayerControlVisibilityAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.playerControlVisibility)
      writer.name("hasBackgroundScrim")
      NullableBooleanAdapter.errorAware().catchToNull().toJson(writer, adapters, value.hasBackgroundScrim)
      writer.name("content")
      // This uses plain obj() to match fromJson; no buffering is needed because ContentAdapter
      // never rewinds.
      ContentAdapter.obj().toJson(writer, adapters, value.content)
    }

    private val RESPONSE_FIELDS = listOf("__typename", "playerControlVisibility", "hasBackgroundScrim", "content")

    const val VERSION = 8
  }

  object PlayerControlVisibilityAdapter : Adapter<PlayerOverlay.PlayerControlVisibility> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlayerOverlay.PlayerControlVisibility {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // The fragment's fields are read from the same object again.
      reader.rewind()
      val visibilityFragment = VisibilityFragmentAdapters.VisibilityFragmentAdapter.fromJson(reader, adapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return PlayerOverlay.PlayerControlVisibility(
        __typename = __typename,
        visibilityFragment = visibilityFragment
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlayerOverlay.PlayerControlVisibility) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      // The fragment writes its fields into the same object right after __typename, with no field
      // name of its own.
      VisibilityFragmentAdapters.VisibilityFragmentAdapter.toJson(writer, adapters, value.visibilityFragment)
    }

    private val RESPONSE_FIELDS = listOf("__typename")

    const val VERSION = 8
  }

  object ContentAdapter : Adapter<PlayerOverlay.Content> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlayerOverlay.Content {
      var __typename: String? = null
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          1 -> key = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // Both strings are required, so an object that holds only __typename passes the first check
      // and then throws here for key.
      if (key == null) {
        missingField(reader, "key")
      }
      return PlayerOverlay.Content(
        __typename = __typename,
        key = key
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlayerOverlay.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      writer.name("key")
      StringAdapter.toJson(writer, adapters, value.key)
    }

    private val RESPONSE_FIELDS = listOf("__typename", "key")

    const val VERSION = 8
  }
}
