/*
 * Serializes a DiscreteEvent input into the caller's open JSON object, in a fixed order. apiEnd
 * goes out under "base" and operation under "capabilitiesByButton", each as a nested object and
 * each only when set. Reading the type from JSON throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteEvent
import com.netflix.nfgsdk.internal.graphql.data.type.c.OperationAdapter

public object DiscreteEventAdapter : Adapter<DiscreteEvent> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): DiscreteEvent =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: DiscreteEvent,
  ) {
    if (value.apiEnd is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer,
          adapters, value.apiEnd as Optional.Present)
    }
    // This check is independent of the first block. With apiEnd Absent and operation Present(x),
    // only "capabilitiesByButton" is written; with both Absent, no fields are written at all.
    if (value.operation is Optional.Present) {
      writer.name("capabilitiesByButton")
      // The JSON key differs from the operation property name, and obj() wraps OperationAdapter's
      // output in its own braces.
      OperationAdapter.obj().nullable().present().toJson(writer, adapters,
          value.operation as Optional.Present)
    }
  }
}
