/*
 * Serializes a WiredConnection input into GraphQL JSON, emitting "base" and then
 * "capabilitiesByButton", each only when its Optional is Present. Parsing is rejected. The keys
 * are written into an object the caller has already begun, and Present(null) becomes JSON null
 * through the nullable() layers.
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
import com.netflix.nfgsdk.internal.graphql.data.type.WiredConnection
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.OperationAdapter

internal object WiredConnectionAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, cust: CustomScalarAdapters): Any =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, cust: CustomScalarAdapters, value: Any) {
    value as WiredConnection
    if (value.base is Optional.Present) {
      writer.name("base")
      // Unlike other users of ApiEndAdapter, this chain includes nullable(), so a null inside
      // Present is written as JSON null rather than being passed on.
      ApiEndAdapter.obj().nullable().present()
        .toJson(writer, cust, value.base)
    }
    // This check is independent of base; for example, both Present gives {"base": {...},
    // "capabilitiesByButton": {...}}.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      OperationAdapter.obj().nullable().present()
        .toJson(writer, cust, value.capabilitiesByButton)
    }
  }
}
