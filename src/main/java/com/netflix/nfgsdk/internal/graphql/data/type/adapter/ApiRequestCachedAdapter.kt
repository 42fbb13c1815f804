/*
 * Serializes an ApiRequestCached input into GraphQL JSON, writing up to two keys in a fixed order:
 * "base", then "capabilitiesByButton". Each key is written only when its Optional is Present. Both
 * keys use the obj/nullable/present chain, so Present(null) becomes JSON null while Absent omits
 * the key.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ApiRequestCached
import com.netflix.nfgsdk.internal.graphql.data.type.c.OperationAdapter as CapabilitiesByButtonInputAdapter

internal object ApiRequestCachedAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, cust: CustomScalarAdapters): Any =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, cust: CustomScalarAdapters, value: Any) {
    value as ApiRequestCached
    if (value.base is Optional.Present) {
      writer.name("base")
      BaseInputAdapter.obj().nullable().present()
        .toJson(writer, cust, value.base)
    }
    // This check is independent of base, so either key, both or neither may appear; Absent base
    // with a Present capabilitiesByButton yields only {"capabilitiesByButton": {...}}.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      // CapabilitiesByButtonInputAdapter is the local alias under which OperationAdapter from the
      // c package is imported.
      CapabilitiesByButtonInputAdapter.obj().nullable().present()
        .toJson(writer, cust, value.capabilitiesByButton)
    }
  }
}
