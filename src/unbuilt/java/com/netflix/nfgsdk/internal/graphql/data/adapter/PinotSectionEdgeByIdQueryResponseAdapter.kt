/*
 * Converts the section edge by id query's response between JSON and its data classes. The root
 * adapter reads one nullable key, pinotSectionEdgeById, and buffers that key's object. The edge
 * reader can then take __typename from it, rewind, and hand the same object to the section row
 * fragment adapter. Writing mirrors this, with the fragment's fields written into the edge's
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionRow
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionRowResponseAdapter

object PinotSectionEdgeByIdQueryResponseAdapter {
    object ContentTypeValue : Adapter<PinotSectionEdgeByIdQuery.Data> {
        /**
         * Position 0 in this list is the only key handled; any other result from selectName ends
         * the loop.
         */
        private val NAMES: List<String> = listOf(
            "pinotSectionEdgeById"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSectionEdgeByIdQuery.Data {
          return readPinotSectionEdgeById(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSectionEdgeByIdQuery.Data) {
          writePinotSectionEdgeById(writer, customScalarAdapters, value)
        }

        /**
         * Returns Data with a null edge when the key is absent or its value is JSON null.
         */
        fun readPinotSectionEdgeById(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSectionEdgeByIdQuery.Data {
          var pinotSectionEdgeById: PinotSectionEdgeByIdQuery.PinotSectionEdgeById? = null

          while (true) {
            when (reader.selectName(NAMES)) {
              // obj(true) buffers the edge object, and the rewind inside readEdge relies on that;
              // nullable() lets a JSON null pass through as null.
              0 -> pinotSectionEdgeById = NetworkRequest.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return PinotSectionEdgeByIdQuery.Data(
              pinotSectionEdgeById = pinotSectionEdgeById
          )
        }

        fun writePinotSectionEdgeById(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSectionEdgeByIdQuery.Data) {
          writer.name("pinotSectionEdgeById")
          NetworkRequest.obj(true).nullable().toJson(writer, customScalarAdapters, value.pinotSectionEdgeById)
        }
    }

    object NetworkRequest : Adapter<PinotSectionEdgeByIdQuery.PinotSectionEdgeById> {
        private val NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSectionEdgeByIdQuery.PinotSectionEdgeById {
          return readEdge(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSectionEdgeByIdQuery.PinotSectionEdgeById) {
          writeEdge(writer, customScalarAdapters, value)
        }

        /**
         * __typename is required and fails through missingField if absent. onPinotSectionRow holds
         * whatever the fragment adapter reads from the same object.
         */
        fun readEdge(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSectionEdgeByIdQuery.PinotSectionEdgeById {
          var __typename: String? = null
          var onPinotSectionRow: PinotSectionRow? = null

          while (true) {
            when (reader.selectName(NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // the fragment reads the same object again from its start
          reader.rewind()
          // The fragment sees __typename again along with the row's own keys.
          onPinotSectionRow = PinotSectionRowResponseAdapter.PinotSectionRowAdapter.fromJson(reader, customScalarAdapters)

          return PinotSectionEdgeByIdQuery.PinotSectionEdgeById(
              __typename = __typename ?: missingField(reader, "__typename"),
              onPinotSectionRow = onPinotSectionRow
          )
        }

        /**
         * Writes __typename and then the row fragment's value into the object opened by the
         * caller, adding no object boundaries here.
         */
        fun writeEdge(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSectionEdgeByIdQuery.PinotSectionEdgeById) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          PinotSectionRowResponseAdapter.PinotSectionRowAdapter.toJson(writer, customScalarAdapters, value.onPinotSectionRow)
        }
    }
}
