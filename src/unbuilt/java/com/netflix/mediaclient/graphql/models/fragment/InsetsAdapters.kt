/*
 * Converts between response JSON and Insets objects. InsetsAdapter reads the top-level fields by
 * name and passes each side object to its own side adapter, wrapped so that the side adapter gets
 * a buffered reader and a missing or failing side becomes null. Each side adapter reads only
 * __typename, rewinds, and passes the whole object to InsetValueAdapters.InsetValueAdapter for the
 * fragment fields. Writing follows the same path: __typename comes first, then the fragment fields
 * go into the same JSON object.
 */
package com.netflix.mediaclient.graphql.models.fragment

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

/**
 * Response adapters that read and write [Insets] and its nested types
 * [Insets.Top], [Insets.Bottom], [Insets.Start] and [Insets.End].
 */
object InsetsAdapters {
  /**
   * [Adapter] that reads and writes [Insets].
   */
  object InsetsAdapter : Adapter<Insets> {
    /**
     * The position of each name is the branch number in fromJson, so reordering this list without
     * updating the when branches would put values into the wrong fields.
     */
    private val selectNames = listOf("__typename", "top", "bottom", "start", "end")

    /**
     * Fields can arrive in any order, and each one is stored as it is read. The loop ends when
     * selectName returns anything other than 0 to 4. Side fields that never appear stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Insets {
      var _typename: String? = null
      var top: Insets.Top? = null
      var bottom: Insets.Bottom? = null
      var start: Insets.Start? = null
      var end: Insets.End? = null
      while(true) {
        when(reader.selectName(selectNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that TopAdapter can rewind it, and nullable
          // accepts a JSON null. errorAware and catchToNull make a bad or failing side read give
          // null instead of failing the whole Insets.
          1 -> top = TopAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          2 -> bottom = BottomAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> start = StartAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 -> end = EndAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required. If it is absent, missingField is called with the reader so
      // the error can report where the field was missing.
      return Insets(
        _typename ?: missingField(reader, "__typename"),
        top,
        bottom,
        start,
        end
      )
    }

    /**
     * Fields are written in a fixed order. Each side goes through the same wrapper chain used for
     * reading, so a null side is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Insets) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("top")
      TopAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.top)
      writer.name("bottom")
      BottomAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.bottom)
      writer.name("start")
      StartAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters,
          value.start)
      writer.name("end")
      EndAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters,
          value.end)
    }
  }

  /**
   * [Adapter] that reads and writes [Insets.Bottom].
   */
  object BottomAdapter : Adapter<Insets.Bottom> {
    /**
     * Only __typename is selected by name here. All other fields are read later by the fragment
     * adapter.
     */
    private val selectNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Insets.Bottom {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(selectNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the object so that InsetValueAdapter sees every field,
      // including the ones the loop skipped. This relies on the buffered reader that obj(true)
      // supplies in InsetsAdapter.
      reader.rewind()
      val fragments = InsetValueAdapters.InsetValueAdapter.fromJson(reader, customScalarAdapters)
      // The __typename check comes after the fragment read, so if both fail, the fragment's error
      // is the one raised.
      val __typename = _typename ?: missingField(reader, "__typename")
      return Insets.Bottom(__typename, fragments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Insets.Bottom) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment adapter writes its fields straight into the current object, after __typename,
      // with no name of its own around them.
      InsetValueAdapters.InsetValueAdapter.toJson(writer, customScalarAdapters, value.insetValue)
    }
  }

  /**
   * [Adapter] that reads and writes [Insets.End].
   */
  object EndAdapter : Adapter<Insets.End> {
    /**
     * Works like BottomAdapter's list: only __typename is taken by name.
     */
    private val selectNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Insets.End {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(selectNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in BottomAdapter, this needs the buffered reader from obj(true) so the fragment adapter
      // can read the object again from its start.
      reader.rewind()
      val fragments = InsetValueAdapters.InsetValueAdapter.fromJson(reader, customScalarAdapters)
      val __typename = _typename ?: missingField(reader, "__typename")
      return Insets.End(__typename, fragments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Insets.End) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      InsetValueAdapters.InsetValueAdapter.toJson(writer, customScalarAdapters, value.insetValue)
    }
  }

  /**
   * [Adapter] that reads and writes [Insets.Start].
   */
  object StartAdapter : Adapter<Insets.Start> {
    /**
     * Works like BottomAdapter's list: only __typename is taken by name.
     */
    private val selectNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Insets.Start {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(selectNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered object so InsetValueAdapter can read all of its fields, in the same
      // way as BottomAdapter.
      reader.rewind()
      val fragments = InsetValueAdapters.InsetValueAdapter.fromJson(reader, customScalarAdapters)
      val __typename = _typename ?: missingField(reader, "__typename")
      return Insets.Start(__typename, fragments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Insets.Start) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      InsetValueAdapters.InsetValueAdapter.toJson(writer, customScalarAdapters, value.insetValue)
    }
  }

  /**
   * [Adapter] that reads and writes [Insets.Top].
   */
  object TopAdapter : Adapter<Insets.Top> {
    /**
     * Works like BottomAdapter's list: only __typename is taken by name.
     */
    private val selectNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Insets.Top {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(selectNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered object so InsetValueAdapter can read all of its fields, in the same
      // way as BottomAdapter.
      reader.rewind()
      val fragments = InsetValueAdapters.InsetValueAdapter.fromJson(reader, customScalarAdapters)
      val __typename = _typename ?: missingField(reader, "__typename")
      return Insets.Top(__typename, fragments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Insets.Top) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment fields follow __typename in the same object, which mirrors how fromJson reads
      // them back.
      InsetValueAdapters.InsetValueAdapter.toJson(writer, customScalarAdapters, value.insetValue)
    }
  }
}
