/*
 * Writes the optional base field of IrmaCapabilitiesSuggestionEntityTreatmentInput by passing it
 * to ApiEndAdapter through obj().present(). There is no nullable() step, so a Present base is
 * written as a nested object produced by ApiEndAdapter.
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
import com.netflix.nfgsdk.internal.graphql.data.type.IrmaCapabilitiesSuggestionEntityTreatmentInput

/**
 * Serializes IrmaCapabilitiesSuggestionEntityTreatmentInput for requests only, so decoding it always throws. It
 * shares CommonBaseInputAdapter with the other base-only inputs in this package.
 */
object IrmaCapabilitiesSuggestionEntityTreatmentInputAdapter : Adapter<IrmaCapabilitiesSuggestionEntityTreatmentInput> {
  /**
   * Throws IllegalStateException on every call without reading.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IrmaCapabilitiesSuggestionEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IrmaCapabilitiesSuggestionEntityTreatmentInput
  ) {
    // An Absent base produces no output at all.
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
