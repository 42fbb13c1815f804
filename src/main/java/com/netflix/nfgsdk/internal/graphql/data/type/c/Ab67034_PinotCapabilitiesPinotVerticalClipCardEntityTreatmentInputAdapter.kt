/*
 * Turns an Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput into JSON fields for
 * a GraphQL request. It does not support the reverse. toJson reads the value's apiEnd and
 * operation properties and writes them under the keys "base" and "capabilitiesByButton". It hands
 * each nested object to ApiEndAdapter or OperationAdapter.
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
import com.netflix.nfgsdk.internal.graphql.data.type.Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput
import java.io.IOException

/**
 * Writes Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput as an input object with optional base and capabilitiesByButton. It cannot
 * read one.
 */
object Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInputAdapter : Adapter<Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput> {
  /**
   * Any attempt to decode this type fails at once with IllegalStateException, and nothing is read
   * from reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput,
  ) {
    // When apiEnd is Absent, the "base" key is left out entirely. The check is needed because the
    // present() wrapper expects a Present value to unwrap.
    if (value.apiEnd is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.apiEnd)
    }
    // This is checked separately from apiEnd, so either key can appear alone. When both are set,
    // "base" is always written first.
    if (value.operation is Optional.Present) {
      writer.name("capabilitiesByButton")
      OperationAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.operation)
    }
  }
}
