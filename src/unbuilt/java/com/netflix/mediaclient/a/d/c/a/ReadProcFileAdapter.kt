/*
 * Handles ReadProcFile as a JSON string. fromJson reads one string token and resolves it through
 * the companion's fromRawValue, and toJson writes the value's rawValue.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.ReadProcFile

object ReadProcFileAdapter : Adapter<ReadProcFile> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ReadProcFile {
    // A null from nextString throws through !! before any lookup.
    val value = reader.nextString()!!
    return ReadProcFile.Companion.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: ReadProcFile
  ) {
    writer.value(value.rawValue)
  }
}
