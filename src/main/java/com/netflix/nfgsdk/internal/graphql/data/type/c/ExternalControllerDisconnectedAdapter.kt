/*
 * Writes an ExternalControllerDisconnected input object as JSON fields with two optional nested
 * objects: base through ApiEndAdapter and capabilitiesByButton through OperationAdapter. Each
 * field is checked separately, so either, both or neither key may appear, always in this fixed
 * order.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ExternalControllerDisconnected

object ExternalControllerDisconnectedAdapter : Adapter<ExternalControllerDisconnected> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalControllerDisconnected {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalControllerDisconnected,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // Neither chain in this adapter has a nullable() step, so a Present field is written as an
    // object rather than as null.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      OperationAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
