/*
 * Converts a TokenInfo between JSON and the model, reading __typename and token in any order and
 * writing them back in that order.
 */
package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TokenInfoResponseAdapter {
  public object TokenInfoAdapter : Adapter<TokenInfo> {
    private val FIELD_NAMES: List<String> = listOf("__typename", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TokenInfo {
      var typename: String? = null
      var token: String? = null
      while (true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain StringAdapter is used, so the token cannot be read as null.
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: {"__typename":"T"} without a token fails here through
      // missingField instead of producing a TokenInfo.
      return  TokenInfo(
        __typename = typename ?: missingField(reader, "__typename"),
        token = token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TokenInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
