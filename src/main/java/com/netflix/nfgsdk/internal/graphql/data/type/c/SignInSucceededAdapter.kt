/*
 * Encodes a SignInSucceeded event input as JSON for a request. Its only field, base, is emitted
 * through EventBaseInputAdapter when present, and reading the type from a response is refused.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SignInSucceeded

object SignInSucceededAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val it = value as SignInSucceeded
    // obj() wraps the nested write in its own braces, so the output is "base": {...}. It is
    // "base": null for Present(null), and an Absent base writes nothing.
    if (it.base is Optional.Present<*>) {
      writer.name("base")
      EventBaseInputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, it.base as Optional.Present<Any?>)
    }
  }
}
