/*
 * Converts a SimpleEvent input into JSON fields, writing its "base" value, when set, as a nested
 * BaseInputAdapter object. The surrounding braces belong to the caller, and parsing is refused.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SimpleEvent

public object SimpleEventAdapter : Adapter<SimpleEvent> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      SimpleEvent = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: SimpleEvent,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // Present(x) produces "base" followed by an object holding BaseInputAdapter's fields for x,
      // while Present(null) produces "base": null.
      BaseInputAdapter.obj().nullable().present().toJson(writer,
          adapters, value.base as Optional.Present)
    }
  }
}
