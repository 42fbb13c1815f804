/*
 * Writes CpuMetricsCollectorInitializerInput as request JSON with two optional keys, base and
 * capabilitiesByButton, and cannot parse the type back. Each key is written only for a Present
 * Optional, and its value goes through a nullable object adapter, so Present(null) becomes JSON
 * null. The caller must already have begun the enclosing object, because toJson writes only names
 * and values.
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
import com.netflix.nfgsdk.internal.graphql.data.type.CpuMetricsCollectorInitializerInput
import java.io.IOException

object CpuMetricsCollectorInitializerInputAdapter : Adapter<CpuMetricsCollectorInitializerInput> {
  /**
   * Input types are never decoded here; this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CpuMetricsCollectorInitializerInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CpuMetricsCollectorInitializerInput,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // This is written after base, so when both are present the key order is fixed.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      OperationAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
