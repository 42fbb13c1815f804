/*
 * Serializes GameAppVersion for requests by writing its optional base as a nested object through
 * NumberOfEventsAdapter; decoding always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.GameAppVersion

object GameAppVersionAdapter : Adapter<GameAppVersion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameAppVersion =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameAppVersion) {
    // Absent omits the key and Present(null) writes null; any other value becomes {}, as
    // NumberOfEventsAdapter writes no fields.
    if (value.base is Optional.Present) {
      writer.name("base")
      NumberOfEventsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
