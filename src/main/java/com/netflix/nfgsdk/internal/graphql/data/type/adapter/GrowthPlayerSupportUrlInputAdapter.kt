/*
 * Serializes GrowthPlayerSupportUrlInput into the fields of a GraphQL input object. gameId is
 * always written first. appVersion, sdkVersion, metadata and gameSpecificMetadata follow in that
 * order, each only when Optional.Present, so Absent drops the key while Present(null) sends null.
 * No beginObject is called here, so the caller must have opened the object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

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
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlInput
import com.netflix.nfgsdk.internal.graphql.data.type.c.hasHadResponseDeliveredAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.parseNetworkErrorAdapter

/** Writes GrowthPlayerSupportUrlInput: gameId always, the optional fields only when present. */
object GrowthPlayerSupportUrlInputAdapter : Adapter<GrowthPlayerSupportUrlInput> {
  /**
   * Input objects only travel in requests, so reading one from a response throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthPlayerSupportUrlInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthPlayerSupportUrlInput) {
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)
    }
    if (value.sdkVersion is Optional.Present) {
      writer.name("sdkVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sdkVersion)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      // The chain writes a nullable list of nullable objects. present() unwraps the Optional, and
      // the outer nullable() writes null for a null list. list() writes a JSON array, the inner
      // nullable() writes null for a null element, and obj() puts each element's
      // hasHadResponseDeliveredAdapter fields inside their own braces.
      hasHadResponseDeliveredAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.gameSpecificMetadata is Optional.Present) {
      writer.name("gameSpecificMetadata")
      parseNetworkErrorAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.gameSpecificMetadata)
    }
  }
}
