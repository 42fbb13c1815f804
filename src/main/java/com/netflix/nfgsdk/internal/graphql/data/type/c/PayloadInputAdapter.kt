/*
 * Serializes PayloadInput as request input only; reading throws because this type never appears in
 * a response. toJson writes bare name/value pairs, so the caller must already have opened the
 * enclosing JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PayloadInput

object PayloadInputAdapter : Adapter<PayloadInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PayloadInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayloadInput
  ) {
    // Absent leaves the "payload" key out entirely, while Optional.Present(null) writes "payload":
    // null, so the two cases stay distinct in the request.
    if (value.payload is Optional.Present) {
      writer.name("payload")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.payload)
    }
  }
}
