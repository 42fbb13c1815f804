/*
 * Maps AddCacheHeaders to and from a JSON string. fromJson reads one string token and passes it to
 * the companion's fromRawValue, and toJson writes rawValue back out.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.AddCacheHeaders

object AddCacheHeadersAdapter : Adapter<AddCacheHeaders> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      AddCacheHeaders {
    // A null from nextString fails here through !!.
    val value = reader.nextString()!!
    return AddCacheHeaders.Companion.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: AddCacheHeaders
  ) {
    writer.value(value.rawValue)
  }
}
