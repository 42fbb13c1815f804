/*
 * Serializes NetflixUiEnd as the body of an input object with optional base and
 * capabilitiesByButton entries, and refuses to deserialize it. toJson checks each Optional in
 * turn. For each Present one, it writes the key followed by a nested object from ApiEndAdapter or
 * OperationAdapter. Unlike the composite-metrics adapters, there is no nullable() layer.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixUiEnd
import java.io.IOException

object NetflixUiEndAdapter : Adapter<NetflixUiEnd> {
  /**
   * Throws IllegalStateException without touching reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetflixUiEnd {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NetflixUiEnd,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // This is written after base, so the output order is fixed whichever fields are set.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      OperationAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
