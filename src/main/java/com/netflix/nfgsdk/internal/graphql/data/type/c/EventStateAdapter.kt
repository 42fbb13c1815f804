/*
 * Converts EventState values to and from a bare JSON string. It both reads and writes, matching
 * EntryKindAdapter's approach.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.EventState

/**
 * @suppress
 */
public object EventStateAdapter : Adapter<EventState> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventState {
    // A JSON null here throws NullPointerException from !!. Optional positions need this adapter
    // wrapped by the caller.
    val rawValue = reader.nextString()!!
    return EventState.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventState,
  ) {
    // No name() call is made. The enclosing adapter supplies the key, if any.
    writer.value(value.rawValue)
  }
}
