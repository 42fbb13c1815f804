/*
 * Converts the EventState enum to and from its JSON string, parsing through EventState.safeValueOf
 * and writing rawValue back.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.EventState

object EventStateAdapter : Adapter<EventState> {
  /**
   * A JSON null fails at the !! with NullPointerException before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventState =
      EventState.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventState,
  ) {
    writer.value(value.rawValue)
  }
}
