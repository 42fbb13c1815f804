/*
 * Serializes a GenericEvent input object into request JSON as one optional base field, encoded by
 * ApiEndAdapter. fromJson always throws IllegalStateException because the type is never read back.
 * Only the name/value pair is emitted, so the surrounding object must already be open.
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
import com.netflix.nfgsdk.internal.graphql.data.type.GenericEvent
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

public object GenericEventAdapter : Adapter<GenericEvent> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenericEvent {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GenericEvent,
  ) {
    // An Absent base omits the key, and Present(null) writes "base": null through nullable().
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
