/*
 * Writes an AppHeartbeat input object as JSON and throws on read. The one value it carries,
 * metrics, is sent only when Present.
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
import com.netflix.nfgsdk.internal.graphql.data.type.AppHeartbeat

/**
 * @suppress
 */
public object AppHeartbeatAdapter : Adapter<AppHeartbeat> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppHeartbeat = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppHeartbeat,
  ) {
    if (value.metrics is Optional.Present) {
      // The metrics value is written under the JSON key "base". Anything reading this payload
      // finds it under that name.
      writer.name("base")
      // ApiEndAdapter writes the nested fields, and obj() encloses them in their own JSON object.
      ApiEndAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.metrics)
    }
  }
}
