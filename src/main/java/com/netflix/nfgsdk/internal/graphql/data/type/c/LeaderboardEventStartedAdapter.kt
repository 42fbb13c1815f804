/*
 * Writes a LeaderboardEventStarted as GraphQL input JSON with a single optional string field.
 * fromJson throws because the type is input-only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted

object LeaderboardEventStartedAdapter : Adapter<LeaderboardEventStarted> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEventStarted {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaderboardEventStarted,
  ) {
    // The input's only field is named "_" in the schema
    if (value.value is Optional.Present) {
      writer.name("_")
      // The Kotlin property is value while the JSON key is "_", so renaming the property leaves
      // the wire format unchanged. Present(null) writes "_": null and Absent writes nothing.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
