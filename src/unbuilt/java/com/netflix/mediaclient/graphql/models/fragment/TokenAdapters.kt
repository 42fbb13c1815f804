package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TokenAdapters {
  object TokenAdapter : Adapter<Token> {
    const val VERSION: Int = 8
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "token")

    /**
     * Expects the reader already inside the object; fields may arrive in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token {
      var __typename: String? = null
      var token: String? = null
      while (true) {
        // Any result other than 0 or 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field still null at the end makes missingField fail instead of building a Token.
      return Token(__typename = __typename ?: missingField(reader,
          "__typename"), token = token ?: missingField(reader, "token"))
    }

    /**
     * Writes only the two fields; the caller opens and closes the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Token
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
