/*
 * Writes CompositeMetricsInput as up to two JSON fields, base and then capabilitiesByButton, each
 * included only when its Optional is Present. Both go through obj().nullable().present(), so a
 * present null becomes JSON null. A present object is written by ApiEndAdapter or OperationAdapter
 * inside nested braces.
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
import com.netflix.nfgsdk.internal.graphql.data.type.CompositeMetricsInput
import java.io.IOException

object CompositeMetricsInputAdapter : Adapter<CompositeMetricsInput> {
  /**
   * Always throws IllegalStateException; the reader is never consulted.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CompositeMetricsInput,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
    // This is checked independently of base, so either field can be sent alone.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      OperationAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
