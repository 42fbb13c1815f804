/*
 * Serializes CpuFrequencyMetricsInput into request variables by writing its single optional field,
 * base, as a nested object through ApiEndAdapter. toJson calls name() without opening an object,
 * so the caller must already have one open.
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
import com.netflix.nfgsdk.internal.graphql.data.type.CpuFrequencyMetricsInput
import java.io.IOException

/**
 * Write-only adapter for CpuFrequencyMetricsInput. Calling fromJson always throws.
 */
object CpuFrequencyMetricsInputAdapter : Adapter<CpuFrequencyMetricsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CpuFrequencyMetricsInput {
    // No token is read, so the reader stays where it was.
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CpuFrequencyMetricsInput,
  ) {
    // An Absent base skips the key. A Present(null) base writes an explicit null because of
    // nullable().
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional first, nullable() catches a null inner value, and obj()
      // puts braces around what ApiEndAdapter writes.
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
