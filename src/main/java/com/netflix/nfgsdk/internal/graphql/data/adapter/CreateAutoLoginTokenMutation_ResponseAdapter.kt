/*
 * Reads and writes the mutation's Data, whose only field, createAutoLoginToken, is a required
 * string. fromJson loops on selectName until it no longer returns 0, keeping the last value seen,
 * and throws through missingField if the field never arrived. toJson writes the same single name
 * and value.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.CreateAutoLoginTokenMutation

/** JSON adapters for the response of [CreateAutoLoginTokenMutation]. */
public object CreateAutoLoginTokenMutation_ResponseAdapter {
  public object Data : Adapter<CreateAutoLoginTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createAutoLoginToken")

    /**
     * Expects the reader to be inside the object already; the caller opens and closes it.
     */
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAutoLoginTokenMutation.Data {
      var _createAutoLoginToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the name repeats, the later value overwrites the earlier one.
          0 -> _createAutoLoginToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAutoLoginTokenMutation.Data(
        createAutoLoginToken = _createAutoLoginToken ?: missingField(reader, "createAutoLoginToken")
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateAutoLoginTokenMutation.Data,
    ) {
      // As on the read side, no object is opened here; the caller frames it.
      writer.name("createAutoLoginToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.createAutoLoginToken)
    }
  }
}
