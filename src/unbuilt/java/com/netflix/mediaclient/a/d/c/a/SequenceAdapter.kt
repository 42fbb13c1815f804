/*
 * Serializes Sequence as its raw string. The next JSON string is resolved by fromRawValue on the
 * way in, and rawValue is written on the way out.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.Sequence

object SequenceAdapter : Adapter<Sequence> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Sequence {
    // If the token reads as null, !! throws a NullPointerException here.
    val value = reader.nextString()!!
    return Sequence.Companion.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: Sequence
  ) {
    writer.value(value.rawValue)
  }
}
