/*
 * Converts a NetflixWordmarkFragment, imported here as Wordmark, to and from Apollo JSON. fromJson
 * reads __typename and wordmarkSize by name from an object that is already open and builds the
 * fragment. toJson writes the same two names back in that order. The size goes through
 * WordmarkSizeTypeAdapter, wrapped so that a null or a failed read gives null, while a missing
 * __typename stops the read.
 */
package com.netflix.mediaclient.graphql.api.model

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.netflix.mediaclient.graphql.models.type.WordmarkSize
import com.netflix.mediaclient.graphql.api.type.adapter.WordmarkSizeTypeAdapter
import com.netflix.mediaclient.graphql.models.fragment.NetflixWordmarkFragment as Wordmark

object WordmarkAdapters {
  object WordmarkSizeAdapter : Adapter<Wordmark> {
    private val FIELD_NAMES = listOf(
      "__typename",
      "wordmarkSize"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wordmark {
      var __typename: String? = null
      var wordmarkSize: WordmarkSize? = null

      // selectName gives the index of the next name in FIELD_NAMES, and any other result ends the
      // loop, so a field that is never read stays null.
      loop@ while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> wordmarkSize = WordmarkSizeTypeAdapter
            .nullable()
            .errorAware()
            .catchToNull()
            .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return Wordmark(
        __typename ?: missingField(reader, "__typename"),
        wordmarkSize
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wordmark) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("wordmarkSize")
      WordmarkSizeTypeAdapter
        .nullable()
        .errorAware()
        .catchToNull()
        .toJson(writer, customScalarAdapters, value.wordmarkSize)
    }
  }
}
