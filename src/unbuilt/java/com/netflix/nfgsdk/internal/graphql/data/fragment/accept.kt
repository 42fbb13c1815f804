/*
 * Converts an entry between JSON and its model with Apollo adapters. The outer adapter handles
 * position, rank, statValueAsInt and a nested player object, and hands the player to a second
 * adapter. That adapter picks out __typename, rewinds, and leaves the player's other fields to
 * retry.CompositeMetrics. The obj(true) wrapper buffers the player so the rewind is possible.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object accept {
  object getProcessorCountFromProcAdapter : Adapter<getProcessorCountFromProc> {
    /**
     * selectName returns indices into this list, so the when branches below depend on this exact
     * order.
     */
    private val FIELD_NAMES: List<String> = listOf(
      "position",
      "rank",
      "statValueAsInt",
      "player",
    )

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      getProcessorCountFromProc = read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: getProcessorCountFromProc,
    ): Unit = write(writer, adapters, value)

    internal fun read(reader: JsonReader, adapters: CustomScalarAdapters):
      getProcessorCountFromProc {
      var position: Int? = null
      var rank: Int? = null
      var statValueAsInt: Int? = null
      var player: getProcessorCountFromProc.CompositeMetrics? = null
      // Fields may arrive in any order, and the loop ends on the first selectName result outside 0
      // to 3.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> position = IntAdapter.fromJson(reader, adapters)
          1 -> rank = IntAdapter.fromJson(reader, adapters)
          2 -> statValueAsInt = IntAdapter.fromJson(reader, adapters)
          // The player is buffered so PlayerAdapter can rewind inside the player object and read
          // it a second time.
          3 -> player = PlayerAdapter.obj(true).fromJson(reader, adapters)
          else -> break
        }
      }
      // missingField fails the read, so after these checks all four values are non-null.
      if (position == null) {
        missingField(reader, "position")
      }
      if (rank == null) {
        missingField(reader, "rank")
      }
      if (statValueAsInt == null) {
        missingField(reader, "statValueAsInt")
      }
      if (player == null) {
        missingField(reader, "player")
      }
      return getProcessorCountFromProc(position, rank, statValueAsInt, player)
    }

    internal fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: getProcessorCountFromProc,
    ) {
      writer.name("position")
      IntAdapter.toJson(writer, adapters, value.diff())
      writer.name("rank")
      IntAdapter.toJson(writer, adapters, value.set())
      writer.name("statValueAsInt")
      IntAdapter.toJson(writer, adapters, value.CompositeMetrics())
      writer.name("player")
      // The obj wrapper opens and closes the player object around PlayerAdapter.write.
      PlayerAdapter.obj(true).toJson(writer, adapters, value.getMetric())
    }
  }

  object PlayerAdapter : Adapter<getProcessorCountFromProc.CompositeMetrics> {
    private val FIELD_NAMES: List<String> = listOf("__typename")

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      getProcessorCountFromProc.CompositeMetrics = read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: getProcessorCountFromProc.CompositeMetrics,
    ): Unit = write(writer, adapters, value)

    internal fun read(reader: JsonReader, adapters: CustomScalarAdapters):
      getProcessorCountFromProc.CompositeMetrics {
      var __typename: String? = null
      // Only __typename is matched here, and any other result ends the loop before the rest of the
      // object is handled.
      while (reader.selectName(FIELD_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, adapters)
      }
      // The reader goes back to the start of the player object so the delegate sees every field,
      // including __typename. This relies on the buffered reader from obj(true).
      reader.rewind()
      val compositeMetrics: PublicUser =
        retry.CompositeMetrics.getMetric(reader, adapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return getProcessorCountFromProc.CompositeMetrics(
        __typename,
        compositeMetrics,
      )
    }

    internal fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: getProcessorCountFromProc.CompositeMetrics,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.diff())
      // The remaining player fields are written into the same object, right after __typename.
      retry.CompositeMetrics.diff(writer, adapters, value.getMetric())
    }
  }
}
