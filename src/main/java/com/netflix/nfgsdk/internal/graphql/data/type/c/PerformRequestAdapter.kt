/*
 * Converts the RequestType enum to its raw string for JSON and back, using safeValueOf when
 * reading.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.RequestType

object PerformRequestAdapter : Adapter<RequestType> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestType {
    val rawValue = reader.nextString()!!
    return RequestType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestType) {
    // Writes rawValue, the same string form that fromJson hands to safeValueOf.
    writer.value(value.rawValue)
  }
}
