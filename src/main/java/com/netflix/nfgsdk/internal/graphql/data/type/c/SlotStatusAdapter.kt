/*
 * Writes SlotStatus as request input: an optional scaleFactor, then the required
 * canHandleImageFormats list. Reading throws because the type is input only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SlotStatus

object SlotStatusAdapter : Adapter<SlotStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SlotStatus {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SlotStatus
  ) {
    // Absent omits the key, Present(null) writes "scaleFactor": null, and Present(1.5) writes
    // "scaleFactor": 1.5.
    if (value.scaleFactor is Optional.Present) {
      writer.name("scaleFactor")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.scaleFactor)
    }

    // Written on every call. list() emits a JSON array and passes each element to
    // ImageFormatAdapter in order, so an empty list gives "canHandleImageFormats": [].
    writer.name("canHandleImageFormats")
    ImageFormatAdapter.list().toJson(writer, customScalarAdapters,
        value.canHandleImageFormats)
  }
}
