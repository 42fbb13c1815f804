/*
 * Writes a LoggerInitialized input into a JSON object the caller has opened. It emits "base"
 * through ApiEndAdapter, then "capabilitiesByButton" through OperationAdapter, each nested as an
 * object and each only if Present. The order is fixed, and reading the type throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerInitialized
import com.netflix.nfgsdk.internal.graphql.data.type.c.OperationAdapter

public object LoggerInitializedAdapter : Adapter<LoggerInitialized> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      LoggerInitialized = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: LoggerInitialized,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer,
          adapters, value.base as Optional.Present)
    }
    // This field is checked on its own, so any mix of set fields works. For example, base
    // Present(null) with capabilitiesByButton Absent writes just "base": null.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      // nullable() lets a Present(null) come out as JSON null instead of reaching
      // OperationAdapter.
      OperationAdapter.obj().nullable().present().toJson(writer, adapters,
          value.capabilitiesByButton as Optional.Present)
    }
  }
}
