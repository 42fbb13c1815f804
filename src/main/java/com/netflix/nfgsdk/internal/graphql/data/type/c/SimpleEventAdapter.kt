/*
 * Writes a SimpleEvent input object as JSON. Its one field is an optional, nullable base object,
 * delegated to BaseInputAdapter from the adapter package. Calling fromJson always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.BaseInputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SimpleEvent

/**
 * @suppress
 */
public object SimpleEventAdapter : Adapter<SimpleEvent> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimpleEvent
      = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SimpleEvent,
  ) {
    // There are three cases. Absent writes nothing, Present(null) writes "base": null, and
    // Present(object) writes a nested object.
    if (value.base is Optional.Present) {
      writer.name("base")
      // The chain is applied inside out. obj() encloses BaseInputAdapter's fields, nullable() lets
      // null through as JSON null, and present() unwraps the Optional.
      BaseInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
