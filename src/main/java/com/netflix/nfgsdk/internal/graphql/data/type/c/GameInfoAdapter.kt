/*
 * Serializes GameInfo into the JSON of a GraphQL request: a required integer gameId followed by
 * four optional fields. Each optional field is written only when Present, so callers can omit a
 * key, send null or send a value. The two metadata lists hold objects written by their own element
 * adapters.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.GameInfo

object GameInfoAdapter : Adapter<GameInfo> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameInfo {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameInfo,
  ) {
    // gameId is not wrapped in Optional and is always written first, so every output has at least
    // this key. For example, the output is {"gameId": 7} when all other fields are Absent.
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.appVersion)
    }
    if (value.sdkVersion is Optional.Present) {
      writer.name("sdkVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.sdkVersion)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      // The adapters compose from the inside out: obj() writes each element, list() wraps the
      // elements in a JSON array, nullable() allows null for the whole list, and present() unwraps
      // the Optional.
      hasHadResponseDeliveredAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.metadata)
    }
    if (value.gameSpecificMetadata is Optional.Present) {
      writer.name("gameSpecificMetadata")
      parseNetworkErrorAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.gameSpecificMetadata)
    }
  }
}
