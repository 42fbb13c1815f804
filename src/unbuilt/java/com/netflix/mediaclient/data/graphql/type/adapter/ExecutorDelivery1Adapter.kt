/*
 * Lets Apollo read and write ExecutorDelivery1 as a plain JSON string, going through fromRawValue
 * when parsing and through rawValue when serializing.
 */
package com.netflix.mediaclient.data.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.a.d.c.ExecutorDelivery1

object ExecutorDelivery1Adapter : Adapter<ExecutorDelivery1> {
  /**
   * A null token in the response throws a NullPointerException at the !! rather than reaching
   * fromRawValue.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExecutorDelivery1 = ExecutorDelivery1.fromRawValue(reader.nextString()!!)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExecutorDelivery1
  ) {
    writer.value(value.rawValue)
  }
}
