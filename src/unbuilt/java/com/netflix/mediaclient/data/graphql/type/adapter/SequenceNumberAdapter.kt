/*
 * Gives Apollo the JSON string form of SequenceNumber, reading it with fromRawValue and writing
 * its rawValue, which keeps reads and writes symmetric.
 */
package com.netflix.mediaclient.data.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.data.graphql.type.SequenceNumber

object SequenceNumberAdapter : Adapter<SequenceNumber> {
  /**
   * Reading a JSON null makes the !! throw a NullPointerException rather than returning a
   * SequenceNumber.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SequenceNumber = SequenceNumber.fromRawValue(reader.nextString()!!)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SequenceNumber
  ) {
    writer.value(value.rawValue)
  }
}
