/*
 * Write-only adapter for Ab67034_PinotCapabilitiesArtworkButtonInput. toJson emits at most one
 * key, holding the events field as a nested object. fromJson always throws, because input types
 * are not read from responses.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.Ab67034_PinotCapabilitiesArtworkButtonInput

object Ab67034_PinotCapabilitiesArtworkButtonInputAdapter : Adapter<Ab67034_PinotCapabilitiesArtworkButtonInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ab67034_PinotCapabilitiesArtworkButtonInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Ab67034_PinotCapabilitiesArtworkButtonInput) {
    // An Absent events writes nothing. When Present, obj() wraps the fields
    // ButtonCapabilitiesBaseAdapter writes in their own braces.
    if (value.events is Optional.Present) {
      writer.name("base")
      ButtonCapabilitiesBaseAdapter.obj().present().toJson(writer, customScalarAdapters, value.events)
    }
  }
}
