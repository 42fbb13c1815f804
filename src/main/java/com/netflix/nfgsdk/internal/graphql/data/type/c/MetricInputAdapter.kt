/*
 * Writes a MetricInput into request JSON, emitting its base field only when it is set and leaving
 * the field's contents to MetricBaseInputAdapter. Reading the type is rejected.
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
import com.netflix.nfgsdk.internal.graphql.data.type.MetricInput

object MetricInputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val it = value as MetricInput
    // If base is Absent, the key is omitted. Present(null) writes "base": null. Present(x) writes
    // "base" followed by x as an object, because obj() wraps the nested write in begin and end
    // object and present() unwraps the Optional.
    if (it.base is Optional.Present<*>) {
      writer.name("base")
      MetricBaseInputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, it.base as Optional.Present<Any?>)
    }
  }
}
