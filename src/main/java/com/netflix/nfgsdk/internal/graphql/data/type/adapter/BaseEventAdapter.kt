/*
 * Turns a BaseEvent input into JSON fields, nesting the "base" value, when set, as an object
 * produced by BaseInputAdapter. The enclosing braces come from the caller, and deserialization
 * always throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.BaseEvent

public object BaseEventAdapter : Adapter<BaseEvent> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): BaseEvent
      = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: BaseEvent,
  ) {
    // With base = Optional.Absent nothing is written and the object stays empty, so the request
    // can tell an unset field from an explicit null.
    if (value.base is Optional.Present) {
      writer.name("base")
      BaseInputAdapter.obj().nullable().present().toJson(writer,
          adapters, value.base as Optional.Present)
    }
  }
}
