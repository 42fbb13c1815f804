/*
 * Writes the read-marker input as JSON fields and throws if asked to read one. playerId is written
 * on every call through StringAdapter; readAt is written only when its Optional is Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_AcknowledgeNotificationInput as ReadMarkerInput

public object ReadMarkerInputAdapter : Adapter<ReadMarkerInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReadMarkerInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReadMarkerInput,
  ) {
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId())
    // readAt uses NullableAnyAdapter, so a present value of any JSON-compatible kind, or an
    // explicit null, is written; Absent leaves the key out entirely.
    if (value.readAt() is Optional.Present<*>) {
      writer.name("readAt")
      Adapters._present<Any?>(NullableAnyAdapter as Adapter<Any?>).toJson(writer,
          customScalarAdapters, value.readAt() as Optional.Present<Any?>)
    }
  }
}
