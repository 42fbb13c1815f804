/*
 * Serializes a PushCredentialsRequested input into GraphQL JSON and refuses to read one. Its base
 * field is written under "base" only when the Optional is Present. This adapter writes a
 * name/value pair into an object the caller has already begun.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PushCredentialsRequested
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

internal object PushCredentialsRequestedAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, cust: CustomScalarAdapters): Any =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, cust: CustomScalarAdapters, value: Any) {
    // The cast throws ClassCastException for any other type, because the adapter accepts Any.
    value as PushCredentialsRequested
    if (value.base is Optional.Present) {
      writer.name("base")
      // With no nullable() layer, the unwrapped Present value is handed straight to ApiEndAdapter
      // as a nested object.
      ApiEndAdapter.obj().present()
        .toJson(writer, cust, value.base)
    }
  }
}
