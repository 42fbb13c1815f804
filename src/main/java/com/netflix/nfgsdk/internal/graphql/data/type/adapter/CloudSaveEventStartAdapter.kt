/*
 * Serializes a CloudSaveEventStart input object into GraphQL request JSON as up to three fields:
 * base, capabilitiesByButton and canHandleClientSideTransitionsForLiveEvents. Each field is
 * written only when its Optional is Present, and reading the type back is refused. toJson writes
 * bare name/value pairs and never calls beginObject, so the caller must already have opened the
 * enclosing JSON object, for example through an obj() wrapper.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.CloudSaveEventStart
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter as EventBaseInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.OperationAdapter as CapabilitiesByButtonInputAdapter

public object CloudSaveEventStartAdapter : Adapter<CloudSaveEventStart> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloudSaveEventStart {
    // Parsing this type from a response fails at once with IllegalStateException instead of
    // returning a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CloudSaveEventStart,
  ) {
    // An Absent base leaves the key out entirely, while Present(null) still writes "base": null
    // because of the nullable() wrapper.
    if (value.base is Optional.Present) {
      writer.name("base")
      EventBaseInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      CapabilitiesByButtonInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
    if (value.canHandleClientSideTransitionsForLiveEvents is Optional.Present) {
      writer.name("canHandleClientSideTransitionsForLiveEvents")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.canHandleClientSideTransitionsForLiveEvents)
    }
  }
}
