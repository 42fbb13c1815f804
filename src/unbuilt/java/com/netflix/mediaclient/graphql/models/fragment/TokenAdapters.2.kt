package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TokenAdapters {
  object TokenAdapter : Adapter<Token> {
    /**
     * Order matters: selectName returns the position in this list, which fromJson maps to fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "token")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): Token {
      var __typename: String? = null
      var token: String? = null
      while (true) {
        // Any result other than 0 or 1 ends the loop, so fields are read in whatever order the
        // JSON gives.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing field goes to Assertions instead of producing a Token with a null part.
      if (__typename == null) {
        Assertions.missingField(reader, "__typename")
      }

      if (token == null) {
        Assertions.missingField(reader, "token")
      }

      return Token(__typename, token)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Token
    ) {
      // Writes the same two names that fromJson reads, so output can be read back.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("token")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
