/*
 * Serializes the two optional fields of
 * Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput into a JSON object
 * that the caller has already opened; toJson writes no braces of its own. Each field goes through
 * obj().present(), which unwraps the Optional and puts the ApiEndAdapter or OperationAdapter
 * output in its own nested object. For example, base becomes "base": {...}.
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
import com.netflix.nfgsdk.internal.graphql.data.type.Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput
import java.io.IOException

/**
 * Write-only adapter for Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput with two optional fields, each written only when Present.
 */
object Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInputAdapter : Adapter<Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput> {
  /**
   * Decoding is not supported: this throws IllegalStateException whatever the reader holds.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // Keys come out in a fixed order, with base first. When both fields are Absent, nothing at all
    // is written.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      OperationAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
