/*
 * Maps the RequestType enum to and from its raw JSON string. fromJson passes the string to
 * safeValueOf, and toJson writes rawValue back out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.RequestType

public object RequestTypeAdapter : Adapter<RequestType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestType {
    // The !! turns a JSON null into a NullPointerException before safeValueOf sees it.
    val rawValue = reader.nextString()!!
    return RequestType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestType,
  ) {
    writer.value(value.rawValue)
  }
}
