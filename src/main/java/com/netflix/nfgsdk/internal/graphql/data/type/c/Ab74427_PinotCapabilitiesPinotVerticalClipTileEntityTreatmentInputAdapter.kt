/*
 * Writes Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput as input-object
 * fields. base goes through ApiEndAdapter, then capabilitiesByButton through OperationAdapter,
 * each as a nested object and each omitted when Absent. Only names and values are written, so the
 * caller must have opened the enclosing object, and an all-Absent value leaves that object empty.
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
import com.netflix.nfgsdk.internal.graphql.data.type.Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput
import java.io.IOException

/**
 * Write-only adapter for Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput. fromJson always throws IllegalStateException.
 */
object Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInputAdapter : Adapter<Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput,
  ) {
    // Absent fields are left out entirely rather than written as null.
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() brackets ApiEndAdapter's fields in their own object, and present() unwraps the
      // Optional first.
      ApiEndAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // Present(null) writes "capabilitiesByButton": null through nullable(). An Absent value writes
    // no key.
    if (value.capabilitiesByButton is Optional.Present) {
      // Writing base before this key fixes the JSON key order: base, then capabilitiesByButton.
      writer.name("capabilitiesByButton")
      OperationAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
