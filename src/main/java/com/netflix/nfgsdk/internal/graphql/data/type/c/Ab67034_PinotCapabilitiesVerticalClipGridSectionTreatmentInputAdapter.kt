/*
 * Writes Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput as the body of an input
 * object holding at most one key, base. Its value is a nested object written by
 * getControllerCharacteristicsAdapter. Only names and values are written, so the caller must have
 * opened the enclosing object.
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
import com.netflix.nfgsdk.internal.graphql.data.type.Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput
import java.io.IOException

/**
 * Write-only adapter for Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput. Input types are only sent, so fromJson always throws.
 */
object Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInputAdapter : Adapter<Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput,
  ) {
    // An Absent base writes nothing. A Present(null) base writes "base": null.
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() puts the nested fields between braces, and present() unwraps the Optional before
      // handing the inner value on.
      getControllerCharacteristicsAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
