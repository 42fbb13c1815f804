/*
 * Serializes ReadNumber as a JSON string: fromJson parses through fromRawValue, and toJson writes
 * rawValue so the output matches what fromJson accepts.
 */
package com.netflix.mediaclient.data.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.data.graphql.type.ReadNumber

object ReadNumberAdapter : Adapter<ReadNumber> {
  /**
   * The !! throws a NullPointerException when the token is a JSON null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReadNumber = ReadNumber.fromRawValue(reader.nextString()!!)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReadNumber
  ) {
    writer.value(value.rawValue)
  }
}
