/*
 * Serializes a MobileBaseEvent input value, whose only field is an optional base object written by
 * ApiEndAdapter. An Absent base produces no keys, so the enclosing object comes out empty.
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
import com.netflix.nfgsdk.internal.graphql.data.type.MobileBaseEvent

object MobileBaseEventAdapter : Adapter<MobileBaseEvent> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileBaseEvent {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileBaseEvent,
  ) {
    // Because of the nullable() step, Present(null) is written as "base": null. Absent skips the
    // key.
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
