/*
 * Maps the EventStatus enum to and from its raw JSON string. fromJson passes the string to
 * safeValueOf, and toJson writes rawValue back out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.EventStatus

public object EventStatusAdapter : Adapter<EventStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventStatus {
    // The !! makes a JSON null fail with NullPointerException before it can reach safeValueOf.
    val rawValue = reader.nextString()!!
    return EventStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventStatus,
  ) {
    writer.value(value.rawValue)
  }
}
