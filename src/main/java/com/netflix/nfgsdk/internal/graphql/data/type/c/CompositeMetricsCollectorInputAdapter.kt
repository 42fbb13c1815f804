/*
 * Serializes CompositeMetricsCollectorInput for outgoing GraphQL variables. toJson writes at most
 * one key, "base", whose value ApiEndAdapter writes inside a nested object. Reading is not
 * supported and always throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.CompositeMetricsCollectorInput
import java.io.IOException

object CompositeMetricsCollectorInputAdapter : Adapter<CompositeMetricsCollectorInput> {
  /**
   * Throws IllegalStateException on every call, so this adapter must only be used where the type
   * is written, never where it is parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetricsCollectorInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CompositeMetricsCollectorInput,
  ) {
    // When base is Absent, this adapter adds no fields to the enclosing object.
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
