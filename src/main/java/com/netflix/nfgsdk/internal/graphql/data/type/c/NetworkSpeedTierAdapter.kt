/*
 * Converts NetworkSpeedTier values to and from one JSON string: reading passes the next string
 * token to safeValueOf, and writing emits the value's rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkSpeedTier

object NetworkSpeedTierAdapter : Adapter<NetworkSpeedTier> {
  /**
   * A JSON null token fails at the !! with a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetworkSpeedTier =
      NetworkSpeedTier.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetworkSpeedTier
  ) {
    writer.value(value.rawValue)
  }
}
