/*
 * Encodes a SocialPresenceUpdated input for a request, emitting its single optional field base
 * through EventBaseInputAdapter. Decoding is not supported.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresenceUpdated

object SocialPresenceUpdatedAdapter : Adapter<Any> {
  /**
   * This always throws, because the type is only ever written, so using it in a response adapter
   * fails right away instead of building a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val it = value as SocialPresenceUpdated
    // Only Present values produce output. For example, Absent gives {} from the enclosing object,
    // and Present(null) gives {"base": null}.
    if (it.base is Optional.Present<*>) {
      writer.name("base")
      EventBaseInputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, it.base as Optional.Present<Any?>)
    }
  }
}
