/*
 * Serializes a PlayerAccessCheckError into request JSON. It writes base through
 * EventBaseInputAdapter and capabilitiesByButton through CapabilitiesByButtonInputAdapter, each
 * only when its Optional is present, and it cannot be read back.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAccessCheckError

object PlayerAccessCheckErrorAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val it = value as PlayerAccessCheckError
    // Each field is checked on its own, so either key, both or neither may appear, and when both
    // are present base is written first. A Present wrapper around null still writes the key, with
    // a JSON null.
    if (it.base is Optional.Present<*>) {
      writer.name("base")
      EventBaseInputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, it.base as Optional.Present<Any?>)
    }
    if (it.capabilitiesByButton is Optional.Present<*>) {
      writer.name("capabilitiesByButton")
      CapabilitiesByButtonInputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, it.capabilitiesByButton as Optional.Present<Any?>)
    }
  }
}
