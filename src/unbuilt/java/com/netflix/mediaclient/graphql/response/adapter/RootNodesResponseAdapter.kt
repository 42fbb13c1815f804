/*
 * Converts JSON to and from the RootNodes model, which holds a typename, a required rootKey and an
 * optional list of nodes. RootNodesAdapter reads the three keys in whatever order they arrive and
 * decodes each list element with NodeAdapter. NodeAdapter reads __typename, rewinds, and passes
 * the same object to NodeFieldsResponseAdapter for its remaining fields.
 */
package com.netflix.mediaclient.graphql.response.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.fragment.EffectFragment as RootNodes

object RootNodesResponseAdapter  {
  object RootNodesAdapter : Adapter<RootNodes> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "rootKey", "nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RootNodes {
      var __typename: String? = null
      var rootKey: String? = null
      var nodes: List<RootNodes.Node>? = null
      // Keys are matched by their index in RESPONSE_NAMES: 0 is __typename, 1 is rootKey and 2 is
      // nodes.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rootKey = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so NodeAdapter can rewind inside it. If decoding the
          // list throws, catchToNull leaves nodes null.
          2 -> nodes = NodeAdapter.obj(true).list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both __typename and rootKey are required. For example, an object with only __typename and
      // nodes reaches missingField for rootKey, which throws, while a missing nodes key just stays
      // null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (rootKey == null) {
        missingField(reader, "rootKey")
      }

      return RootNodes(
          __typename = __typename!!,
          rootKey = rootKey!!,
          nodes = nodes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RootNodes
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("rootKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.rootKey)

      writer.name("nodes")
      // The nodes key is written even when the list is null, with the nullable wrapper emitting a
      // JSON null.
      NodeAdapter.obj(true).list().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object NodeAdapter : Adapter<RootNodes.Node> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RootNodes.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so NodeFieldsAdapter reads the whole object from its start, not just the keys left
      // after __typename.
      reader.rewind()
      val nodeFields: NodeFields = NodeFieldsResponseAdapter.NodeFieldsAdapter.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return RootNodes.Node(
          __typename = __typename!!,
          nodeFields = nodeFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RootNodes.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // NodeFields are written flat into the same object after __typename, so a reader can rewind
      // over one object to recover both.
      NodeFieldsResponseAdapter.NodeFieldsAdapter.toJson(writer, customScalarAdapters, value.nodeFields)
    }
  }
}
