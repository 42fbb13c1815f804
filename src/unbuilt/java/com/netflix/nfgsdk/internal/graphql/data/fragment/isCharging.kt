/*
 * Reads and writes a section that holds an optional entities object, using two Apollo adapters.
 * diff handles the outer object and passes entities to set. set takes the type name, then re-reads
 * the same buffered object through a fragment adapter to fill a required connection value. The
 * results are the logIncorrectSequence and logIncorrectSequence.diff holders, and writing emits
 * __typename before the fragment's fields in one flat object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object isCharging {
  object diff : Adapter<logIncorrectSequence> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): logIncorrectSequence = putMetric(reader, customScalarAdapters)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: logIncorrectSequence,
    ) = diff(writer, customScalarAdapters, value)

    fun putMetric(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): logIncorrectSequence {
      var entities: logIncorrectSequence.diff? = null
      while (true) {
        when(reader.selectName(responseNames)) {
          // obj(true) buffers the entities object so that set can rewind its reader; a null
          // entities value yields a section with null entities.
          0 -> entities = set.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return logIncorrectSequence(
        entities)
    }

    fun diff(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: logIncorrectSequence,
    ) {
      writer.name("entities")
      set.obj(true).nullable().toJson(writer, customScalarAdapters, value.putMetric())
    }

    private val responseNames: List<String> = listOf("entities")
  }

  object set : Adapter<logIncorrectSequence.diff> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): logIncorrectSequence.diff = CompositeMetrics(reader, customScalarAdapters)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: logIncorrectSequence.diff,
    ) = CompositeMetrics(writer, customScalarAdapters, value)

    fun CompositeMetrics(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): logIncorrectSequence.diff {
      var __typename: String? = null
      // Only __typename is selected here, and any result other than 0 ends the loop.
      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // Unlike __typename, the fragment result is not null-checked here, which matches the
      // non-null pinotEntityConnection it fills.
      val __fragments: logReflectionException = fromLibcore.set.getMetric(reader, customScalarAdapters)
      // A missing __typename makes missingField throw, so no holder is built with a null type
      // name.
      return logIncorrectSequence.diff(
        __typename ?: missingField(reader, "__typename"),
        __fragments)
    }

    fun CompositeMetrics(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: logIncorrectSequence.diff,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.set())

      fromLibcore.set.getMetric(writer, customScalarAdapters, value.putMetric())
    }

    private val responseNames: List<String> = listOf("__typename")
  }
}
