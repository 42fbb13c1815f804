/*
 * Converts AuthToken values to and from JSON for Apollo: reading takes a JSON string and maps it
 * through fromRawValue, and writing emits the value's rawValue string.
 */
package com.netflix.mediaclient.data.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.data.graphql.type.AuthToken

object AuthTokenAdapter : Adapter<AuthToken> {
  /**
   * The !! turns a JSON null into a NullPointerException before fromRawValue is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthToken = AuthToken.fromRawValue(reader.nextString()!!)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AuthToken
  ) {
    writer.value(value.rawValue)
  }
}
