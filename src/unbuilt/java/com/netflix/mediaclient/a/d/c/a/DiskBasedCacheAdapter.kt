/*
 * Round-trips DiskBasedCache through its raw string form in JSON. fromJson resolves the next
 * string token with the companion's fromRawValue, and toJson writes the value's rawValue.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.a.d.c.DiskBasedCache

object DiskBasedCacheAdapter : Adapter<DiskBasedCache> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): DiskBasedCache {
    // Through !!, a null token result throws before the lookup runs.
    val value = reader.nextString()!!
    return DiskBasedCache.Companion.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: DiskBasedCache
  ) {
    writer.value(value.rawValue)
  }
}
