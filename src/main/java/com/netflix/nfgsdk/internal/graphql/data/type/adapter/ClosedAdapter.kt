/*
 * Writes a Closed input's optional "base" field as a nested object into a JSON object opened by
 * the caller. Reading one back throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.Closed

public object ClosedAdapter : Adapter<Closed> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Closed =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: Closed,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // This chain has no nullable() step, so the value inside Present goes straight to the object
      // adapter with no JSON-null branch. The adapters here that do include nullable() have that
      // branch.
      ApiEndAdapter.obj().present().toJson(writer,
          adapters, value.base as Optional.Present)
    }
  }
}
