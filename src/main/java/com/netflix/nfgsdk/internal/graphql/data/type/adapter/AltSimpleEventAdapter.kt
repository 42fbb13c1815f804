/*
 * Serializes an AltSimpleEvent input for a request by writing one optional "base" field, nested as
 * an object, into an object the caller owns. It cannot be read from JSON.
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
import com.netflix.nfgsdk.internal.graphql.data.type.AltSimpleEvent
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

public object AltSimpleEventAdapter : Adapter<AltSimpleEvent> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AltSimpleEvent =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: AltSimpleEvent,
  ) {
    // The name and its value are written together here because a JsonWriter name must be followed
    // by a value. Absent omits the key, and Present(null) yields "base": null.
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer,
          adapters, value.base as Optional.Present)
    }
  }
}
