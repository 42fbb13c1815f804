/*
 * Writes the single optional base field of CompositeMetricsCollectorBuilderInput into a request's
 * JSON and rejects any attempt to read one back. Unlike the Pinot adapters, this chain adds
 * nullable(), so a Present holding null is written as "base": null.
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
import com.netflix.nfgsdk.internal.graphql.data.type.CompositeMetricsCollectorBuilderInput
import java.io.IOException

object CompositeMetricsCollectorBuilderInputAdapter : Adapter<CompositeMetricsCollectorBuilderInput> {
  /**
   * Every call throws IllegalStateException, so this adapter can only be used for writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompositeMetricsCollectorBuilderInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CompositeMetricsCollectorBuilderInput,
  ) {
    // Absent means the key is omitted, while Present(null) produces an explicit JSON null. The two
    // cases therefore give different request bodies.
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
