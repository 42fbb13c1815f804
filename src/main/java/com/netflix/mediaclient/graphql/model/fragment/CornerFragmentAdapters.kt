/*
 * Reads and writes one corner's radius token, __typename and token, as a TokenValue. Both fields
 * are required on read and always written on output.
 */
package com.netflix.mediaclient.graphql.model.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.TokenValue

/**
 * Adapter for one corner's border radius (a design token). Its fields sit in the corner's own
 * object, so it opens and closes no object.
 */
object CornerFragmentAdapters {
  /**
   * Reads the fields in any order until selectName reports no further known name.
   */
  object CornerFragmentAdapter : Adapter<TokenValue> {
    /**
     * Index 0 is __typename and index 1 is token, as selectName reports them.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenValue {
      var __typename: String? = null
      var token: String? = null
      while (true) {
        // A name outside the list ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when either string is absent, so no TokenValue is built from a partial
      // object.
      return TokenValue(__typename ?: missingField(reader, "__typename"), token ?: missingField(reader, "token"))
    }

    /**
     * Writes the TokenValue's typename and token under the keys __typename and token, in that
     * order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenValue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
