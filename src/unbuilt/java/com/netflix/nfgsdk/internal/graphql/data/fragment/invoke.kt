/*
 * Converts three related response shapes between JSON and their Kotlin holders through Apollo
 * adapters. The top adapter reads a display string, an optional logging object and an optional
 * list of buttons, handing the logging object to diff and each button to CompositeMetrics. Button
 * items are buffered so that, after their type name is read, the reader can be rewound and the
 * same object decoded again by a separate fragment adapter. Writing mirrors reading: it emits
 * field names in a fixed order and lets the object wrappers open and close each object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object invoke {
  object putMetric : Adapter<nativeInvoke> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nativeInvoke = getMetric(reader, customScalarAdapters)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nativeInvoke,
    ) = putMetric(writer, customScalarAdapters, value)

    fun getMetric(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): nativeInvoke {
    var displayString: String? = null
    var loggingData: nativeInvoke.putMetric? = null
    var buttons: List<nativeInvoke.CompositeMetrics?>? = null
    while (true) {
      // selectName returns the position of the current name in responseNames, so the cases 0 to 2
      // must stay in the same order as that list; any other result ends the loop.
      when(reader.selectName(responseNames)) {
        0 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> loggingData = diff.obj().nullable().fromJson(reader, customScalarAdapters)
        // Both the list and each of its items may be null; obj(true) buffers each item, which the
        // rewind in CompositeMetrics.getMetric relies on.
        2 -> buttons = CompositeMetrics.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      // Fields absent from the JSON stay null, since none of the three is required.
      return nativeInvoke(
        displayString,
        loggingData,
        buttons)
    }

    fun putMetric(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nativeInvoke,
    ) {
      writer.name("displayString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.diff())
      writer.name("loggingData")
      diff.obj().nullable().toJson(writer, customScalarAdapters, value.CompositeMetrics())
      writer.name("buttons")
      CompositeMetrics.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.putMetric())
    }

    /**
     * Order matters here, because each name's index is the case number matched in getMetric.
     */
    private val responseNames: List<String> = listOf("displayString", "loggingData", "buttons")
  }

  object CompositeMetrics : Adapter<nativeInvoke.CompositeMetrics> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nativeInvoke.CompositeMetrics = getMetric(reader, customScalarAdapters)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nativeInvoke.CompositeMetrics,
    ) = putMetric(writer, customScalarAdapters, value)

    fun getMetric(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): nativeInvoke.CompositeMetrics {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment adapter reads its own fields from the rewound reader, and its result is
      // stored beside the type name.
      val __fragments: Sysconf = skipPast.CompositeMetrics.putMetric(reader, customScalarAdapters)
      // A missing __typename makes missingField throw instead of building an item with a null type
      // name.
      return nativeInvoke.CompositeMetrics(
        __typename ?: missingField(reader, "__typename"),
        __fragments)
    }

    fun putMetric(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nativeInvoke.CompositeMetrics,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())

      // The fragment's fields are written into the same object right after __typename, with no
      // nested object around them.
      skipPast.CompositeMetrics.putMetric(writer, customScalarAdapters, value.getMetric())
    }

    private val responseNames: List<String> = listOf("__typename")
  }

  object diff : Adapter<nativeInvoke.putMetric> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nativeInvoke.putMetric = set(reader, customScalarAdapters)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nativeInvoke.putMetric,
    ) = set(writer, customScalarAdapters, value)

    fun set(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): nativeInvoke.putMetric {
      var impressionToken: String? = null
      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> impressionToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or null impressionToken yields a holder whose token is null.
      return nativeInvoke.putMetric(
        impressionToken)
    }

    fun set(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nativeInvoke.putMetric,
    ) {
      writer.name("impressionToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
    }

    private val responseNames: List<String> = listOf("impressionToken")
  }
}
