/*
 * Writes a GetDeepLinkContextStart as GraphQL input JSON with at most one key, base, and throws on
 * any attempt to parse one. When base is absent nothing is written, so the enclosing object ends
 * up empty.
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
import com.netflix.nfgsdk.internal.graphql.data.type.GetDeepLinkContextStart

object DeepLinkContextStartAdapter : Adapter<GetDeepLinkContextStart> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeepLinkContextStart {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDeepLinkContextStart,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() nests base as its own JSON object, nullable() turns a null inside the Present into
      // JSON null, and present() unwraps the Optional.
      SectionTreatmentCapabilitiesInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
