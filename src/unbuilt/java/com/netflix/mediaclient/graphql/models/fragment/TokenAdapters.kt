/*
 * Converts a two-field token object between JSON and Kotlin values through three adapters with one
 * shape: fromJson reads names in any order, keyed by their index in a names list, and toJson
 * writes __typename and then token. Two adapters build Token and one builds TokenResponse. None of
 * them opens or closes the object, so the caller must do that.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapters

object TokenAdapters {
  object TokenAdapter : Adapter<Token> {
    const val VERSION: Int = 8
    /**
     * The when branches below match on positions in this list, so reordering it swaps which
     * variable each field lands in.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token {
      var __typename: String? = null
      var token: String? = null
      // The loop runs until selectName gives an index other than 0 or 1. A repeated name
      // overwrites the earlier value, so {"token":"a","token":"b"} yields "b".
      while (true) {
        // A break inside this when leaves the while loop, not just the when.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so each elvis either yields the string that was read or
      // stops parsing when that field never appeared.
      return Token(__typename = __typename ?: missingField(reader,
          "__typename"), token = token ?: missingField(reader, "token"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Token
    ) {
      // Only name and value pairs are written, always __typename first. The braces of the
      // enclosing object belong to the caller.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object TokenAdapterPart2 : Adapter<Token> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "token")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): Token {
      var __typename: String? = null
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // These checks work like the elvis form. Because missingField returns Nothing, both locals
      // are smart-cast to non-null String after these ifs.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (token == null) {
        missingField(reader, "token")
      }

      return Token(__typename, token)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Token
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("token")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

    /** A [Adapter] implementation for the [TokenResponse] type. */
    object TokenAdapterPart3 : Adapter<TokenResponse> {
        private val FIELD_NAMES: List<String> =
            listOf("__typename", "token")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): TokenResponse {
            var typename: String? = null
            var token: String? = null

            // A do-while(true) acts like the while(true) loops above: fields may come in any
            // order, and the loop exits on an index outside 0..1.
            do {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    1 -> token = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            } while (true)

            return TokenResponse(
                typename = typename ?: missingField(reader, "__typename"),
                token = token ?: missingField(reader, "token")
            )
        }

        /**
         * The same two names are written in the same order as the Token adapters, so output from
         * all three adapters has the same field order.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: TokenResponse) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            writer.name("token")
            StringAdapter.toJson(writer, adapters, value.token)
        }
    }
}
