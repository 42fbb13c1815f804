/*
 * Writes an ApiStart input object as JSON with up to two nested objects. The base object is
 * delegated to ApiEndAdapter and capabilitiesByButton to OperationAdapter. Each is written only
 * when Present, always in that order. If neither is present, nothing is written inside the
 * enclosing object.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ApiStart

/**
 * @suppress
 */
public object ApiStartAdapter : Adapter<ApiStart> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApiStart = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApiStart,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() opens and closes braces around whatever ApiEndAdapter writes. That makes base a
      // nested object rather than flattened fields.
      ApiEndAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }

    // This follows the same Present-only rule as base and is independent of it. Either field can
    // appear without the other.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      OperationAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
