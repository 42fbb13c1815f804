/*
 * Converts the rounded-corner fragment between JSON and its model: a required __typename plus four
 * optional corner objects. CornersAdapter walks the outer object and hands each corner field to
 * one of four per-corner adapters. Each corner adapter is wrapped as a buffered object that may be
 * null. Each per-corner adapter reads the corner's __typename, rewinds the buffered object and
 * parses it a second time through CornerFragmentAdapter. The corner model therefore holds both the
 * name and the nested fragment. Writing follows the same order.
 */
package com.netflix.mediaclient.graphql.model.fragment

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
import com.netflix.mediaclient.graphql.fragment.model.BorderRadiusFragment as Corners

object CornersAdapters {
  object CornersAdapter : Adapter<Corners> {
    /**
     * selectName returns a name's position in this list, and the when branches below match on
     * those positions. Reordering the list without changing the branches would store values under
     * the wrong corner.
     */
    private val FIELD_NAMES: List<String> = listOf("__typename", "topStart", "topEnd", "bottomStart", "bottomEnd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Corners {
      // Every value starts as null so that a corner absent from the JSON stays null in the result.
      // Only __typename is checked before the model is built.
      var __typename: String? = null
      var topStart: Corners.TopStart? = null
      var topEnd: Corners.TopEnd? = null
      var bottomStart: Corners.BottomStart? = null
      var bottomEnd: Corners.BottomEnd? = null
      // Runs once per selected field and leaves through the else branch. A name that appears twice
      // overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the corner object, which TopStartAdapter needs in order to rewind.
          // nullable turns a JSON null into a null corner. The same wrapper chain is used for all
          // four corners, in both reading and writing.
          1 -> topStart = TopStartAdapter.obj(true).nullable().errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          2 -> topEnd = TopEndAdapter.obj(true).nullable().errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          3 -> bottomStart = BottomStartAdapter.obj(true).nullable().errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          4 -> bottomEnd = BottomEndAdapter.obj(true).nullable().errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the object had no __typename, for example one holding only topStart, missingField is
      // reached here and reading fails.
      return Corners(
        __typename = __typename ?: missingField(reader, "__typename"),
        topStart = topStart,
        topEnd = topEnd,
        bottomStart = bottomStart,
        bottomEnd = bottomEnd
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Corners
    ) {
      // All five names are always written, in FIELD_NAMES order. A null corner is written as JSON
      // null through the nullable wrapper.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("topStart")
      TopStartAdapter.obj(true).nullable().errorAware().catchToNull()
          .toJson(writer, customScalarAdapters, value.topStart)
      writer.name("topEnd")
      TopEndAdapter.obj(true).nullable().errorAware().catchToNull()
          .toJson(writer, customScalarAdapters, value.topEnd)
      writer.name("bottomStart")
      BottomStartAdapter.obj(true).nullable().errorAware().catchToNull()
          .toJson(writer, customScalarAdapters, value.bottomStart)
      writer.name("bottomEnd")
      BottomEndAdapter.obj(true).nullable().errorAware().catchToNull()
          .toJson(writer, customScalarAdapters, value.bottomEnd)
    }
  }

  /**
   * Reads and writes one corner as Corners.TopStart. The three adapters after it repeat this code
   * with their own model types.
   */
  object TopStartAdapter : Adapter<Corners.TopStart> {
    /**
     * Only __typename is picked out in the first pass. Every other field of the corner is left for
     * the fragment adapter after the rewind.
     */
    private val TYPENAME_FIELD: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Corners.TopStart {
      var __typename: String? = null
      // Stops on the first index other than 0. Because the reader is rewound below, how far this
      // loop got does not change what the fragment parse sees.
      while(true) {
        when (reader.selectName(TYPENAME_FIELD)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      val cornerFragment = reader.rewind().let{ CornerFragmentAdapters.CornerFragmentAdapter.fromJson(reader,
          customScalarAdapters) }
      // __typename is required in each corner as well, so a corner object without it reaches
      // missingField.
      return Corners.TopStart(
        __typename = __typename ?: missingField(reader, "__typename"),
        designBorderRadiusFragment = cornerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Corners.TopStart
    ) {
      // No beginObject or endObject is written here. The obj wrapper in CornersAdapter opens the
      // object, and CornerFragmentAdapter then writes its fields after __typename into that same
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CornerFragmentAdapters.CornerFragmentAdapter.toJson(writer, customScalarAdapters,
          value.designBorderRadiusFragment)
    }
  }

  /**
   * Same two-pass read as TopStartAdapter, producing Corners.TopEnd.
   */
  object TopEndAdapter : Adapter<Corners.TopEnd> {
    private val TYPENAME_FIELD: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Corners.TopEnd {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(TYPENAME_FIELD)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding depends on the buffered reader that CornersAdapter supplies through obj(true).
      val cornerFragment = reader.rewind().let{ CornerFragmentAdapters.CornerFragmentAdapter.fromJson(reader,
          customScalarAdapters) }
      return Corners.TopEnd(
        __typename = __typename ?: missingField(reader, "__typename"),
        designBorderRadiusFragment = cornerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Corners.TopEnd
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Shares the object opened by the caller, just as the top-start writer does.
      CornerFragmentAdapters.CornerFragmentAdapter.toJson(writer, customScalarAdapters,
          value.designBorderRadiusFragment)
    }
  }

  /**
   * Same two-pass read, producing Corners.BottomStart for the bottomStart field.
   */
  object BottomStartAdapter : Adapter<Corners.BottomStart> {
    private val TYPENAME_FIELD: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Corners.BottomStart {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(TYPENAME_FIELD)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-reads the whole corner object from its start, so the fragment also sees __typename.
      val cornerFragment = reader.rewind().let{ CornerFragmentAdapters.CornerFragmentAdapter.fromJson(reader,
          customScalarAdapters) }
      return Corners.BottomStart(
        __typename = __typename ?: missingField(reader, "__typename"),
        designBorderRadiusFragment = cornerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Corners.BottomStart
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CornerFragmentAdapters.CornerFragmentAdapter.toJson(writer, customScalarAdapters,
          value.designBorderRadiusFragment)
    }
  }

  /**
   * Same two-pass read, producing Corners.BottomEnd. This is the last field CornersAdapter writes.
   */
  object BottomEndAdapter : Adapter<Corners.BottomEnd> {
    private val TYPENAME_FIELD: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Corners.BottomEnd {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(TYPENAME_FIELD)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val cornerFragment = reader.rewind().let{ CornerFragmentAdapters.CornerFragmentAdapter.fromJson(reader,
          customScalarAdapters) }
      return Corners.BottomEnd(
        __typename = __typename ?: missingField(reader, "__typename"),
        designBorderRadiusFragment = cornerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Corners.BottomEnd
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename, and the outer wrapper closes the object after
      // this call.
      CornerFragmentAdapters.CornerFragmentAdapter.toJson(writer, customScalarAdapters,
          value.designBorderRadiusFragment)
    }
  }
}
