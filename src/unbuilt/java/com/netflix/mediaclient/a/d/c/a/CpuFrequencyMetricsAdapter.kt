/*
 * Serializes CpuFrequencyMetrics as a plain JSON string. Decoding reads the next string and
 * resolves it with fromRawValue, and encoding writes rawValue, so a value survives a round trip
 * through its raw string.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.CpuFrequencyMetrics

object CpuFrequencyMetricsAdapter : Adapter<CpuFrequencyMetrics> {
  override fun fromJson(
    reader: JsonReader,
    adapters: CustomScalarAdapters
  ): CpuFrequencyMetrics {
    // A null string stops decoding here with a NullPointerException.
    val value = reader.nextString()!!
    return CpuFrequencyMetrics.Companion.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: CpuFrequencyMetrics
  ) {
    writer.value(value.rawValue)
  }
}
