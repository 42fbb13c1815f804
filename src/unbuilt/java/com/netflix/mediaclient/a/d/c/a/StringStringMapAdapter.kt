/*
 * Encodes StringStringMap as a single JSON string, not a JSON object. Decoding resolves that
 * string through fromRawValue, and encoding writes rawValue.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.StringStringMap

object StringStringMapAdapter : Adapter<StringStringMap> {
  override fun fromJson(
    reader: JsonReader,
    adapters: CustomScalarAdapters
  ): StringStringMap {
    // A null from nextString throws here via !!.
    val value = reader.nextString()!!
    return StringStringMap.Companion.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: StringStringMap
  ) {
    writer.value(value.rawValue)
  }
}
