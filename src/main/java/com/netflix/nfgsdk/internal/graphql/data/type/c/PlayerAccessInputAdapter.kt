/*
 * Writes a PlayerAccess input value as JSON for a GraphQL request; the only field, "base", goes
 * through ApiEndAdapter, and reading is rejected because the type is input-only.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAccess

object PlayerAccessInputAdapter : Adapter<PlayerAccess> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerAccess {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerAccess
  ) {
    // Checking for Present rather than for null lets Absent drop the key, while Present(null)
    // still emits "base": null through nullable().
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
