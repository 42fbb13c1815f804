/*
 * Converts a DesignIconFragment to and from GraphQL response JSON. fromJson collects the
 * __typename and token string fields in whatever order they arrive, then requires both. toJson
 * writes the same two fields back in a fixed order. Neither method opens or closes the JSON
 * object, so the caller must place the reader or writer inside it.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.schema.fragment.DesignIconFragment

object DesignIconFragmentAdapters {
  object DesignIconFragmentAdapter : Adapter<DesignIconFragment> {
    /**
     * Index order matters: a selectName result of 0 maps to __typename and 1 maps to token in the
     * when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignIconFragment {
      var __typename: String? = null
      var token: String? = null
      // Read fields until a name outside RESPONSE_NAMES comes up
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never appeared is still null here, and missingField throws instead of
      // building a partial fragment.
      return DesignIconFragment(
        typename = __typename ?: missingField(reader, "__typename"),
        token = token ?: missingField(reader, "token")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignIconFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
