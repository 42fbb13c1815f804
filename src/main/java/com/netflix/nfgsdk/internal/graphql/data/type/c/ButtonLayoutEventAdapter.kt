/*
 * Writes a ButtonLayoutEvent's four optional fields as GraphQL input JSON pairs in the fixed order
 * base, capabilitiesByButton, maxTotalButtons, characterCountWidth. Reading throws because the
 * type is input-only. Each field is written only when it is Optional.Present, and its value goes
 * to an adapter wrapped in present(), which unwraps the Optional.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ButtonLayoutEvent

object ButtonLayoutEventAdapter : Adapter<ButtonLayoutEvent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonLayoutEvent {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ButtonLayoutEvent,
  ) {
    // The caller opens and closes the enclosing object, so this body only adds names and values.
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      OperationAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
    if (value.maxTotalButtons is Optional.Present) {
      writer.name("maxTotalButtons")
      // For example, Present(4) writes "maxTotalButtons": 4 and Present(null) writes null, while
      // an Absent field emits nothing.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maxTotalButtons)
    }
    if (value.characterCountWidth is Optional.Present) {
      writer.name("characterCountWidth")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.characterCountWidth)
    }
  }
}
