/*
 * Converts the Card fragment and its nested Header, Footer and Summary selections between Apollo
 * JSON readers and writers and model objects. CardAdapter reads the card's own fields. It hands
 * accessibilityDescription to HeaderAdapter and each buttons element to SummaryAdapter, and
 * SummaryAdapter in turn uses FooterAdapter for its own accessibilityDescription. Each of the
 * three nested adapters first picks out __typename and its own fields, then rewinds the reader so
 * that a fragment adapter can read the same JSON object from its start; every caller wraps them
 * with obj(true). Writing mirrors reading: names come out in the same order, and the fragment's
 * fields are appended into the same object.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.type.LogMarker
import com.netflix.mediaclient.graphql.models.type.NumberValue
import com.netflix.mediaclient.graphql.models.type.ProcFile
import com.netflix.mediaclient.graphql.models.type.adapter.LogMarkerAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.NumberAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.ProcFileAdapter

object CardAdapters {
  /**
   * Builds a Card.Header from __typename plus the TagSet fragment, both taken from one JSON
   * object.
   */
  object HeaderAdapter : Adapter<Card.Header> {
    /**
     * selectName returns a position in this list, and read treats only position 0 as one of its
     * own fields.
     */
    private val NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Card.Header {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Card.Header
    ) {
      write(writer, adapters, `value`)
    }

    /**
     * The loop runs while the next selected name is __typename, and any other result from
     * selectName ends it. The tag set is read before __typename is checked, so a failure inside
     * the fragment is raised ahead of a missing-typename error.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): Card.Header {
      var typename: String? = null
      while(reader.selectName(NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, adapters)
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val tagSet = TagSetAdapters.TagSetAdapter.read(reader, adapters)
      // missingField returns Nothing and throws, which is why this branch compiles without a
      // return.
      if(typename == null) {
        missingField(reader, "__typename")
      } else {
        return Card.Header(typename, tagSet)
      }
    }

    /**
     * Writes only names and values, with no begin or end of object: the caller (here obj(true))
     * opens and closes the object. TagSetAdapter then writes its fields into that same object,
     * which is the counterpart of the rewind in read.
     */
    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Card.Header
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, `value`.__typename)
      TagSetAdapters.TagSetAdapter.write(writer, adapters, `value`.tagSet)
    }
  }

  /**
   * Same read and write shape as HeaderAdapter, but it builds a Card.Footer. SummaryAdapter uses
   * it for its accessibilityDescription.
   */
  object FooterAdapter : Adapter<Card.Footer> {
    private val NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Card.Footer {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Card.Footer
    ) {
      write(writer, adapters, `value`)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): Card.Footer {
      var typename: String? = null
      while(reader.selectName(NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, adapters)
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val tagSet = TagSetAdapters.TagSetAdapter.read(reader, adapters)
      if(typename == null) {
        missingField(reader, "__typename")
      } else {
        return Card.Footer(typename, tagSet)
      }
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Card.Footer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, `value`.__typename)
      TagSetAdapters.TagSetAdapter.write(writer, adapters, `value`.tagSet)
    }
  }

  /**
   * Reads one element of a card's buttons list: __typename, an optional Footer and testId, then
   * the Cpu fragment from the rewound object.
   */
  object SummaryAdapter : Adapter<Card.Summary> {
    private val NAMES = listOf<String>("__typename", "accessibilityDescription", "testId")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Card.Summary {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Card.Summary
    ) {
      write(writer, adapters, `value`)
    }

    /**
     * Optional fields start as null and stay null when their name is absent. For example,
     * {"__typename":"S","testId":null} yields a Summary with testId and accessibilityDescription
     * both null, and only a missing __typename throws.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): Card.Summary {
      var typename: String? = null
      var accessibilityDescription: Card.Footer? = null
      var testId: String? = null
      loop@ while(true) {
        when(reader.selectName(NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          // obj(true) buffers the nested object so FooterAdapter's rewind can reread it, and
          // nullable accepts a JSON null. The errorAware and catchToNull pair turns an error
          // reported for this field into null instead of failing the whole Summary.
          1 ->
              accessibilityDescription =
              FooterAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          2 ->
              testId =
              NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val cpu = CpuAdapters.CpuAdapter.read(reader, adapters)
      if(typename == null) {
        missingField(reader, "__typename")
      } else {
        return Card.Summary(typename, accessibilityDescription, testId, cpu)
      }
    }

    /**
     * Field order matches NAMES, and the Cpu fragment's fields are appended to the same object
     * last, mirroring the rewind on read.
     */
    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Card.Summary
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, `value`.__typename)
      writer.name("accessibilityDescription")
      FooterAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters,
          `value`.accessibilityDescription)
      writer.name("testId")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters, `value`.testId)
      CpuAdapters.CpuAdapter.write(writer, adapters, `value`.cpu)
    }
  }

  /**
   * Reads a Card with nine selections and no fragment spread of its own, so unlike the nested
   * adapters it never rewinds.
   */
  object CardAdapter : Adapter<Card> {
    /**
     * The when branches in read depend on these positions, so inserting a name here shifts every
     * later index.
     */
    private val NAMES = listOf<String>("__typename", "accessibilityDescription", "trackingInfo",
        "loggingViewName", "buttons", "arrangement", "arrangementExpanded", "expandedBreakpoint",
        "sizeOverride")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Card {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Card
    ) {
      write(writer, adapters, `value`)
    }

    /**
     * Only __typename and buttons are required, and they are checked in that order, so a card
     * missing both reports __typename.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): Card {
      var typename: String? = null
      var accessibilityDescription: Card.Header? = null
      var trackingInfo: String? = null
      var loggingViewName: String? = null
      var buttons: List<Card.Summary>? = null
      var arrangement: ProcFile? = null
      var arrangementExpanded: ProcFile? = null
      var expandedBreakpoint: LogMarker? = null
      var sizeOverride: NumberValue? = null
      loop@ while(true) {
        when(reader.selectName(NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          1 ->
              accessibilityDescription =
              HeaderAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          2 ->
              trackingInfo =
              NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
          3 ->
              loggingViewName =
              NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
          // buttons has no nullable, errorAware or catchToNull wrapper, so a failure in the list
          // or in any element propagates instead of becoming null. A missing key leaves buttons
          // null for the check below.
          4 ->
              buttons = SummaryAdapter.obj(true).list().fromJson(reader, adapters)
          5 ->
              arrangement =
              ProcFileAdapter.nullable().errorAware().catchToNull().fromJson(reader, adapters)
          6 ->
              arrangementExpanded =
              ProcFileAdapter.nullable().errorAware().catchToNull().fromJson(reader, adapters)
          7 ->
              expandedBreakpoint =
              LogMarkerAdapter.nullable().errorAware().catchToNull().fromJson(reader, adapters)
          8 ->
              sizeOverride =
              NumberAdapter.nullable().errorAware().catchToNull().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      if(typename == null) {
        missingField(reader, "__typename")
      } else if(buttons == null) {
        missingField(reader, "buttons")
      } else {
        return Card(typename, accessibilityDescription, trackingInfo, loggingViewName, buttons,
            arrangement, arrangementExpanded, expandedBreakpoint, sizeOverride)
      }
    }

    /**
     * Every name is written, including those whose value is null. Each field goes through the same
     * adapter chain used in read, so the output can be read back by read.
     */
    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Card
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, `value`.__typename)
      writer.name("accessibilityDescription")
      HeaderAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters,
          `value`.accessibilityDescription)
      writer.name("trackingInfo")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters, `value`.trackingInfo)
      writer.name("loggingViewName")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters,
          `value`.loggingViewName)
      writer.name("buttons")
      SummaryAdapter.obj(true).list().toJson(writer, adapters, `value`.buttons)
      writer.name("arrangement")
      ProcFileAdapter.nullable().errorAware().catchToNull().toJson(writer, adapters,
          `value`.arrangement)
      writer.name("arrangementExpanded")
      ProcFileAdapter.nullable().errorAware().catchToNull().toJson(writer, adapters,
          `value`.arrangementExpanded)
      writer.name("expandedBreakpoint")
      LogMarkerAdapter.nullable().errorAware().catchToNull().toJson(writer, adapters,
          `value`.expandedBreakpoint)
      writer.name("sizeOverride")
      NumberAdapter.nullable().errorAware().catchToNull().toJson(writer, adapters,
          `value`.sizeOverride)
    }
  }
}
