package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ExtLogger as PresenceStatus

/**
 * Reads and writes a presence status (NGPPresence_Status) by its raw value; an unknown value reads as
 * UNKNOWN__.
 */
object PresenceStatusAdapter : Adapter<PresenceStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresenceStatus =
      PresenceStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PresenceStatus) {
    writer.value(value.value)
  }
}
