/*
 * Serializes an AccessInput, reading its fields through the base() and capabilitiesByButton()
 * accessors rather than properties. Each field is written only when present, with
 * EventBaseInputAdapter and CapabilitiesByButtonInputAdapter handling the nested objects, and
 * deserializing throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AccessInput

object AccessInputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val it = value as AccessInput
    // For example, if base() is Present(b) and capabilitiesByButton() is Absent, only "base":
    // {...} is written. If both are Absent, the enclosing object stays empty, and when both are
    // present base comes first.
    if (it.base() is Optional.Present<*>) {
      writer.name("base")
      EventBaseInputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, it.base() as Optional.Present<Any?>)
    }
    if (it.capabilitiesByButton() is Optional.Present<*>) {
      writer.name("capabilitiesByButton")
      CapabilitiesByButtonInputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, it.capabilitiesByButton() as Optional.Present<Any?>)
    }
  }
}
