/*
 * Converts TimeoutMs to and from a JSON string. fromJson reads the string and resolves it with
 * fromRawValue, and toJson writes the rawValue string, not a number.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.TimeoutMs

object TimeoutMsAdapter : Adapter<TimeoutMs> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): TimeoutMs {
    // Through !!, a null token result ends decoding with a NullPointerException.
    val value = reader.nextString()!!
    return TimeoutMs.Companion.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: TimeoutMs
  ) {
    writer.value(value.rawValue)
  }
}
