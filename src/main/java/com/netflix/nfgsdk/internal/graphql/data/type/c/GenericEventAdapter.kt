/*
 * Writes a GenericEvent as GraphQL input JSON, emitting the base key only when it is
 * Optional.Present. fromJson always throws because the type is never read back.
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
import com.netflix.nfgsdk.internal.graphql.data.type.GenericEvent

object GenericEventAdapter : Adapter<GenericEvent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenericEvent {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GenericEvent,
  ) {
    // Without this check, present() would cast an Absent to Optional.Present and fail.
    // Present(null) still writes "base": null through nullable().
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
