/*
 * Converts a JSON object with id, cursor and node fields to and from the onReceive model for
 * Apollo. EdgeAdapter reads the object's own fields and passes the nested node to NodeAdapter.
 * NodeAdapter keeps __typename and, if that type is one of the listed section types, rewinds the
 * reader so createInterfaceProxy.getMetric can parse the same object as a section. Writing follows
 * the same order: edge fields first, then __typename, then section fields only when a section was
 * read.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AuthFailureError {
  object EdgeAdapter : Adapter<onReceive> {
    /**
     * selectName returns an index into this list, so the when branches below depend on id=0,
     * cursor=1 and node=2.
     */
    private val names = listOf(
        "id",
        "cursor",
        "node"
        )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): onReceive {
      var id: String? = null
      var cursor: String? = null
      var node: onReceive.diff? = null

      // Fields may arrive in any order, and a repeated field keeps its last value; the loop ends
      // on the first result that is not a listed index.
      while (true) {
        when (reader.selectName(names)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null node. obj(true) buffers the nested object, which NodeAdapter
          // needs because it rewinds to read that object twice.
          2 -> node = NodeAdapter.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so id and cursor are non-null from here on; a missing node is allowed
      // and stays null.
      if (id == null) missingField(reader, "id")
      if (cursor == null) missingField(reader, "cursor")
      return onReceive(id, cursor, node)
    }
    /**
     * Accessor mapping: putMetric is id, diff is cursor and getMetric is node.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: onReceive) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.putMetric())
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.diff())
      writer.name("node")
      NodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
              value.getMetric())
    }
  }
  object NodeAdapter : Adapter<onReceive.diff> {
    private val names = listOf(
        "__typename"
        )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            onReceive.diff {
      var typename: String? = null
      // Stays null unless the typename check below matches, so an onReceive.diff can hold no
      // section.
      var section: InterfaceProxyHelper? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node without __typename fails here with IllegalStateException, not through missingField.
      if (typename == null) throw IllegalStateException("__typename was not found")
      // evaluate tests typename against the listed types, taking falseVariables and deferred
      // fragment ids into account. For example, "PinotListSection" leads to the section read,
      // while an unlisted typename skips it.
      if (possibleTypes("AB71816_PinotContainerSection", "PinotCarouselSection",
              "PinotContainerSection", "PinotGallerySection", "PinotListSection",
              "PinotNestedCarouselSection", "PinotSingleItemSection", "PinotSlideshowSection",
              "PinotZeroItemsSection").evaluate(customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Read the same object again for the section fragment fields
        reader.rewind()
        section = createInterfaceProxy.getMetric.getMetric(reader, customScalarAdapters)
      }
      return onReceive.diff(typename, section)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            onReceive.diff) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.set())
      // Section fields are written inline into the same object after __typename, not under a field
      // name of their own.
      if (value.CompositeMetrics() != null) {
        createInterfaceProxy.getMetric.getMetric(writer, customScalarAdapters,
                value.CompositeMetrics()!!)
      }
    }
  }
}
