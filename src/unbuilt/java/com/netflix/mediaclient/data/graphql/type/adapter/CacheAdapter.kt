/*
 * Maps Cache to and from a JSON string: fromJson passes the read string to fromRawValue, and
 * toJson writes rawValue back.
 */
package com.netflix.mediaclient.data.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.a.d.c.Cache

object CacheAdapter : Adapter<Cache> {
  /**
   * A JSON null fails at the !! with a NullPointerException rather than producing a Cache.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cache =
      Cache.fromRawValue(reader.nextString()!!)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Cache
  ) {
    writer.value(value.rawValue)
  }
}
