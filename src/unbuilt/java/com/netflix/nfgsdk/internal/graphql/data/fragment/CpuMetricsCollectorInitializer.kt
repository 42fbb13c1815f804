/*
 * Reads and writes a reset value whose fragment part depends on its runtime type. __typename is
 * read first, and the object is read again by the fragment adapter only when that type is one of
 * the listed concrete types. Otherwise the fragment stays null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object CpuMetricsCollectorInitializer {
  object ResetAdapter : Adapter<reset> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
      "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): reset {
      var __typename: kotlin.String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException before any type check runs, because the
      // type decides which path parsing takes.
      if(__typename == null) throw IllegalStateException("__typename was not found".toString())
      // evaluate checks __typename against the six possible types, using the current false
      // variables and deferred fragment identifiers. For example, "Movie" takes the fragment path,
      // while any other name falls through to reset(__typename, null).
      if (possibleTypes("Episode", "Movie", "Season", "Show", "SportClip", "Supplemental").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding lets onUnhandledError.diff.CompositeMetrics read the object from its start.
        // This assumes the caller supplied a buffered reader.
        reader.rewind()
        return reset(__typename, onUnhandledError.diff.CompositeMetrics(reader, customScalarAdapters))
      }
      return reset(__typename, null)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: reset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.putMetric())
      // A null fragment, which is what types outside the list produce, writes only __typename.
      if(value.set() != null) {
        onUnhandledError.diff.putMetric(writer, customScalarAdapters, value.set())
      }
    }

    const val bufferSize: kotlin.Int = 8
  }
}
