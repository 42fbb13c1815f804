/*
 * Writes a PerformanceTraceReported as GraphQL input JSON with one optional key, base, which
 * BaseCapabilityInputAdapter writes as a nested object. Reading throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PerformanceTraceReported

object PerformanceTraceReportedAdapter : Adapter<PerformanceTraceReported> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformanceTraceReported {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PerformanceTraceReported,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // Unlike the sibling adapters there is no nullable() step here, so no part of the chain
      // writes JSON null and the unwrapped value goes straight to the object adapter.
      BaseCapabilityInputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
