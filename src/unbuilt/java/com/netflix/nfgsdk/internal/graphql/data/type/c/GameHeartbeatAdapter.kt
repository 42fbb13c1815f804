/*
 * Writes GameHeartbeat as a JSON input object whose only key, base, is serialized through
 * GameHeartbeatBaseAdapter rather than ApiEndAdapter. Reading throws because the type is only
 * sent, and the enclosing braces come from the caller.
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
import com.netflix.nfgsdk.internal.graphql.data.type.GameHeartbeat

public object GameHeartbeatAdapter : Adapter<GameHeartbeat> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameHeartbeat {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameHeartbeat
  ) {
    // Absent skips the key, Present(null) writes base: null, and Present of a value writes a
    // nested object.
    if (value.base is Optional.Present) {
      writer.name("base")
      GameHeartbeatBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
