/*
 * Serializes a SeveredForVppa input into an object opened by the caller. It writes "base" via
 * ApiEndAdapter and then "capabilitiesByButton" via OperationAdapter, each as a nested object and
 * only when Present. fromJson always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SeveredForVppa
import com.netflix.nfgsdk.internal.graphql.data.type.c.OperationAdapter

public object SeveredForVppaAdapter : Adapter<SeveredForVppa> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SeveredForVppa
      = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: SeveredForVppa,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // Neither chain in this adapter includes nullable(), so the unwrapped value is handed
      // directly to the object adapter.
      ApiEndAdapter.obj().present().toJson(writer,
          adapters, value.base as Optional.Present)
    }
    // An Absent value skips both the key and the value, which keeps the writer's name/value
    // pairing intact.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      OperationAdapter.obj().present().toJson(writer, adapters,
          value.capabilitiesByButton as Optional.Present)
    }
  }
}
