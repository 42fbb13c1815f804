/*
 * Writes an input object's fields to JSON for an outgoing request and refuses to read one back.
 * toJson emits only names and values, so the caller must already have opened the enclosing JSON
 * object, as the obj() wrapper does.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AB71816_PinotCapabilitiesEpisodesTabSectionTreatmentInput

object AB71816_PinotCapabilitiesEpisodesTabSectionTreatmentInputAdapter : Adapter<AB71816_PinotCapabilitiesEpisodesTabSectionTreatmentInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AB71816_PinotCapabilitiesEpisodesTabSectionTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AB71816_PinotCapabilitiesEpisodesTabSectionTreatmentInput) {
    // An Absent base is left out of the JSON entirely. For Present(null), present() unwraps it and
    // nullable() writes null. Any other value is written as a nested object through
    // getControllerCharacteristicsAdapter.
    if (value.base is Optional.Present) {
      writer.name("base")
      getControllerCharacteristicsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
