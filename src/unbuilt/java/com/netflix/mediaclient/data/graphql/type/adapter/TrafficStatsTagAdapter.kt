/*
 * Lets Apollo carry TrafficStatsTag as a JSON string: parsing goes through fromRawValue, and
 * serializing writes rawValue, so the two directions stay in step.
 */
package com.netflix.mediaclient.data.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.data.graphql.type.TrafficStatsTag

object TrafficStatsTagAdapter : Adapter<TrafficStatsTag> {
  /**
   * If the token is a JSON null, the !! throws a NullPointerException before fromRawValue is
   * reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrafficStatsTag = TrafficStatsTag.fromRawValue(reader.nextString()!!)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrafficStatsTag
  ) {
    writer.value(value.rawValue)
  }
}
