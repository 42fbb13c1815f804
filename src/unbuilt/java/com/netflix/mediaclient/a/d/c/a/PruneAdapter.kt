/*
 * Converts Prune between its JSON string form and the schema type. fromJson resolves the read
 * string with fromRawValue, and toJson writes rawValue.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.Prune

object PruneAdapter : Adapter<Prune> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Prune {
    // Decoding stops here with a NullPointerException if the string is null.
    val value = reader.nextString()!!
    return Prune.Companion.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: Prune
  ) {
    writer.value(value.rawValue)
  }
}
