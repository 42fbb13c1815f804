/*
 * Writes an AuthCheckFailed input to GraphQL JSON and rejects parsing. Its characteristics field
 * goes under the key "base", and only when that Optional is Present. The caller must have opened
 * the enclosing object first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.c.SectionCapabilitiesBaseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AuthCheckFailed

internal object AuthCheckFailedAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, cust: CustomScalarAdapters): Any =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, cust: CustomScalarAdapters, value: Any) {
    // The cast throws ClassCastException if the value is not an AuthCheckFailed.
    value as AuthCheckFailed
    if (value.characteristics is Optional.Present) {
      writer.name("base")
      // There is no nullable() layer: present() unwraps the value, and obj() passes it directly to
      // SectionCapabilitiesBaseAdapter inside a nested object.
      SectionCapabilitiesBaseAdapter.obj().present()
        .toJson(writer, cust, value.characteristics)
    }
  }
}
