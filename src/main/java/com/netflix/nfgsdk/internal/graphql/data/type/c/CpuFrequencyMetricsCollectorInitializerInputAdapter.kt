/*
 * Encodes CpuFrequencyMetricsCollectorInitializerInput into request JSON by writing its optional
 * base field and nothing else; decoding throws. ApiEndAdapter produces the nested value. obj()
 * adds the surrounding braces, nullable() handles a null payload, and present() unwraps the
 * Optional.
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
import com.netflix.nfgsdk.internal.graphql.data.type.CpuFrequencyMetricsCollectorInitializerInput
import java.io.IOException

object CpuFrequencyMetricsCollectorInitializerInputAdapter : Adapter<CpuFrequencyMetricsCollectorInitializerInput> {
  /**
   * Fails with IllegalStateException for any input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CpuFrequencyMetricsCollectorInitializerInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CpuFrequencyMetricsCollectorInitializerInput,
  ) {
    // Example: Optional.Absent writes nothing, while Optional.Present(null) writes "base": null.
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
