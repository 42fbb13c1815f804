/*
 * Apollo adapters for a paged connection shape. TotalCoresAdapter reads a pageInfo object and an
 * edges list, each edge holds a node, and both node and pageInfo carry a __typename plus fragment
 * data read by delegated adapters. Parsing runs top-down: TotalCoresAdapter calls PageInfoAdapter
 * and MetricAdapter, and MetricAdapter calls NodeAdapter. The two leaf adapters rewind the reader
 * so that accept.set and hasNext.set can read the same object again. toJson follows the same
 * order, and any required field still null after a read loop is reported through missingField.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CpuFrequencyMetricsCollectorInitializer {
  object TotalCoresAdapter : Adapter<getTotalCores> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
      "pageInfo", 
      "edges"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getTotalCores {
      var pageInfo: getTotalCores.putMetric? = null
      var edges: List<getTotalCores.getMetric>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole pageInfo object, which is what lets PageInfoAdapter call
          // reader.rewind() and read it a second time.
          0 -> pageInfo = PageInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
          // Edges are read with obj(false) because MetricAdapter never rewinds, so each element
          // can be read straight from the stream; list() applies it to every array element in
          // order.
          1 -> edges = MetricAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so once past these two checks both locals are non-null for the
      // constructor.
      if (pageInfo == null) missingField(reader, "pageInfo")
      if (edges == null) missingField(reader, "edges")
      return getTotalCores(pageInfo, edges)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: getTotalCores
    ) {
      writer.name("pageInfo")
      // The buffered flags must match those used in fromJson. value.set() supplies pageInfo and
      // value.putMetric() supplies the edges list.
      PageInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.set())
      writer.name("edges")
      MetricAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.putMetric())
    }

    const val bufferSize: kotlin.Int = 8
  }

  object MetricAdapter : Adapter<getTotalCores.getMetric> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
      "node"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getTotalCores.getMetric {
      var node: getTotalCores.diff? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // node is buffered for the same reason as pageInfo: NodeAdapter rewinds the reader to
          // run a second pass over it.
          0 -> node = NodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (node == null) missingField(reader, "node")
      return getTotalCores.getMetric(node)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: getTotalCores.getMetric
    ) {
      writer.name("node")
      NodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.putMetric())
    }

    const val bufferSize: kotlin.Int = 8
  }

  object NodeAdapter : Adapter<getTotalCores.diff> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
      "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getTotalCores.diff {
      var __typename: kotlin.String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the buffered reader to the start of the node object, so accept.set.set
      // reads from the first field again, __typename included. This depends on the caller having
      // wrapped NodeAdapter in obj(true).
      reader.rewind()
      val processorCount = accept.set.set(reader, customScalarAdapters)
      // This check runs only after the fragment pass, so a missing __typename is reported after
      // accept.set.set has already read the object.
      if (__typename == null) missingField(reader, "__typename")
      return getTotalCores.diff(__typename, processorCount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: getTotalCores.diff
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.set())
      // No field name is written before this call, so whatever accept.set.diff writes goes into
      // the node object alongside __typename.
      accept.set.diff(writer, customScalarAdapters, value.putMetric())
    }

    const val bufferSize: kotlin.Int = 8
  }

  object PageInfoAdapter : Adapter<getTotalCores.putMetric> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
      "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getTotalCores.putMetric {
      var __typename: kotlin.String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as NodeAdapter: rewind back to the start of the buffered pageInfo
      // object, then let hasNext.set.putMetric parse it again.
      reader.rewind()
      val procFileReader = hasNext.set.putMetric(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return getTotalCores.putMetric(__typename, procFileReader)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: getTotalCores.putMetric
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.set())
      // As in NodeAdapter, the fragment output is written without a preceding name, into the
      // pageInfo object itself.
      hasNext.set.set(writer, customScalarAdapters, value.putMetric())
    }

    const val bufferSize: kotlin.Int = 8
  }
}
