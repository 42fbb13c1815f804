/*
 * Converts the Insets fragment between Apollo JSON and Kotlin values: an outer object with a type
 * name and four optional sides, top, bottom, start and end. Each side adapter follows one pattern:
 * read __typename, rewind the buffered object, then build the side's InsetValue from the same
 * fields. The outer reader calls each side through an obj(true) wrapper that buffers it for that
 * rewind and turns a null or a caught failure into a null side, and the writer uses the same
 * wrappers. Only __typename is required at either level.
 */
package com.netflix.mediaclient.graphql.fragment.adapter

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

object InsetsAdapters {
  
  /**
   * TopAdapter, StartAdapter and EndAdapter repeat these exact steps for their own types, so the
   * four stay in step only if edited together.
   */
  object BottomAdapter : Adapter<Insets.Bottom> {
    /**
     * Holds only __typename; the inset fields are left to the InsetValue reader after the rewind.
     */
    private val FIELD_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Insets.Bottom {
      return readBottom(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Insets.Bottom,
    ) {
      writeBottom(writer, adapters, value)
    }

    /**
     * Needs an object that can be rewound, which the obj(true) wrapper in readInsets provides; the
     * first loop stops at the first selectName result other than 0.
     */
    fun readBottom(reader: JsonReader, adapters: CustomScalarAdapters): Insets.Bottom {
      var _typename: String? = null
      while (true) { 
        // Insets.Bottom - selectName: 0 - __typename
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The inline fragment reads its fields from the start of the same object
      reader.rewind()
      // Reads the object again from its first field, so InsetValue sees __typename too.
      val insetValue = InsetValueAdapters.InsetValueAdapter.readInsetValue(reader, adapters)
      // Checked after the InsetValue read, so a missing __typename throws only once both passes
      // are done.
      _typename = _typename ?: missingField(reader, "__typename")
      return Insets.Bottom(_typename, insetValue)
    }

    fun writeBottom(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Insets.Bottom,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      // Inset fields are written flat into the same object after __typename, matching the two-pass
      // read.
      InsetValueAdapters.InsetValueAdapter.writeInsetValue(writer, adapters, value.insetValue)
    }
  }

  object EndAdapter : Adapter<Insets.End> {
    private val FIELD_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Insets.End {
      return readEnd(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Insets.End,
    ) {
      writeEnd(writer, adapters, value)
    }

    /**
     * Same two passes as readBottom: __typename first, then InsetValue from the rewound object.
     */
    fun readEnd(reader: JsonReader, adapters: CustomScalarAdapters): Insets.End {
      var _typename: String? = null
      while (true) { 
        // Insets.End - selectName: 0 - __typename
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The inline fragment reads its fields from the start of the same object
      reader.rewind()
      val insetValue = InsetValueAdapters.InsetValueAdapter.readInsetValue(reader, adapters)
      _typename = _typename ?: missingField(reader, "__typename")
      return Insets.End(_typename, insetValue)
    }

    fun writeEnd(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Insets.End,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      InsetValueAdapters.InsetValueAdapter.writeInsetValue(writer, adapters, value.insetValue)
    }
  }

  object TopAdapter : Adapter<Insets.Top> {
    private val FIELD_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        Insets.Top {
      return readTop(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Insets.Top,
    ) {
      writeTop(writer, adapters, value)
    }

    fun readTop(reader: JsonReader, adapters: CustomScalarAdapters):
        Insets.Top {
      var _typename: String? = null
      while (true) { 
        // Insets.Top - selectName: 0 - __typename
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The inline fragment reads its fields from the start of the same object
      reader.rewind()
      val insetValue = InsetValueAdapters.InsetValueAdapter.readInsetValue(reader, adapters)
      _typename = _typename ?: missingField(reader, "__typename")
      return Insets.Top(_typename, insetValue)
    }

    fun writeTop(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Insets.Top,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      InsetValueAdapters.InsetValueAdapter.writeInsetValue(writer, adapters, value.insetValue)
    }
  }

  object StartAdapter : Adapter<Insets.Start> {
    private val FIELD_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        Insets.Start {
      return readStart(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Insets.Start,
    ) {
      writeStart(writer, adapters, value)
    }

    /**
     * As with the other sides, a missing __typename throws through missingField even when the
     * InsetValue fields were present.
     */
    fun readStart(reader: JsonReader, adapters: CustomScalarAdapters):
        Insets.Start {
      var _typename: String? = null
      while (true) { 
        // Insets.Start - selectName: 0 - __typename
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The inline fragment reads its fields from the start of the same object
      reader.rewind()
      val insetValue = InsetValueAdapters.InsetValueAdapter.readInsetValue(reader, adapters)
      _typename = _typename ?: missingField(reader, "__typename")
      return Insets.Start(_typename, insetValue)
    }

    fun writeStart(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Insets.Start,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      InsetValueAdapters.InsetValueAdapter.writeInsetValue(writer, adapters, value.insetValue)
    }
  }

  /**
   * Every side goes through the same nullable, error-catching wrapper, so one malformed side
   * becomes null while the type name and the other sides are still read.
   */
  object InsetsAdapter : Adapter<Insets> {
    /**
     * Adding a side means a new name here and a matching branch in readInsets at the index this
     * list gives it.
     */
    private val FIELD_NAMES: List<String> = listOf("__typename", "top", "bottom", "start", "end")
    
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Insets {
      return readInsets(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Insets,
    ) {
      writeInsets(writer, adapters, value)
    }

    /**
     * Example: {"__typename":"I","top":null} gives Insets("I", null, null, null, null), since
     * absent and null sides alike stay null; an object with no __typename throws instead.
     */
    fun readInsets(reader: JsonReader, adapters: CustomScalarAdapters): Insets {
      var _typename: String? = null
      var top: Insets.Top? = null
      var bottom: Insets.Bottom? = null
      var start: Insets.Start? = null
      var end: Insets.End? = null
      while (true) { 
        // Insets - selectName: 0 - __typename, 1 - top, 2 - bottom, 3 - start, 4 - end
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, adapters)
          // obj(true) buffers the side so TopAdapter can rewind it, and catchToNull keeps a
          // failing side from aborting the whole Insets read.
          1 -> top =
              TopAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          2 -> bottom =
              BottomAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          3 -> start =
              StartAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          4 -> end =
              EndAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          else -> break
        }
      }
      // __typename is the only required field; sides need no check because null is a valid value
      // for each.
      _typename = _typename ?: missingField(reader, "__typename")
      return Insets(_typename, top, bottom, start, end)
    }

    /**
     * Writes all four sides every time, so a null side appears as an explicit JSON null rather
     * than being left out.
     */
    fun writeInsets(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Insets,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      writer.name("top")
      TopAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters = adapters, `value` = value.top)
      writer.name("bottom")
      BottomAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters = adapters, `value` = value.bottom)
      writer.name("start")
      StartAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters = adapters, `value` = value.start)
      writer.name("end")
      // Written last, matching the final entry of FIELD_NAMES; the enclosing object is closed by
      // whatever wrapper called writeInsets.
      EndAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters = adapters, `value` = value.end)
    }
  }
}
