/*
 * Serializes an ActionCapabilities input value into the JSON of a GraphQL request. Only writing is
 * supported, and reading throws. The single optional field is written as a nullable list only when
 * it is Present, so an Absent value leaves the key out entirely.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ActionCapabilities

object ActionCapabilitiesAdapter : Adapter<ActionCapabilities> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionCapabilities {
    // Input objects only travel from client to server, so decoding one from a response is treated
    // as a programming error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActionCapabilities,
  ) {
    if (value.canHandleActions is Optional.Present) {
      writer.name("canHandleActions")
      NetflixTraceEventTypeTimingAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.canHandleActions)
    }
  }
}
