/*
 * Serializes a DebugEvent input by emitting "base", when set, as a nested object built by
 * getControllerCharacteristicsAdapter. The caller supplies the surrounding object, and parsing is
 * unsupported.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.DebugEvent
import com.netflix.nfgsdk.internal.graphql.data.type.c.getControllerCharacteristicsAdapter

public object DebugEventAdapter : Adapter<DebugEvent> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): DebugEvent =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: DebugEvent,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // For base = Present(null), the nullable() wrapper writes "base": null. For Present(x),
      // obj() opens braces, delegates x, then closes them.
      getControllerCharacteristicsAdapter.obj().nullable().present().toJson(writer,
          adapters, value.base as Optional.Present)
    }
  }
}
