/*
 * Writes SocialPresentActionSheetTypes as request input, emitting "base" only when it is
 * Optional.Present; reading throws because the type is input only. toJson writes bare pairs, so
 * the caller opens and closes the surrounding object.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetTypes

object SocialPresentActionSheetTypesAdapter : Adapter<SocialPresentActionSheetTypes> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SocialPresentActionSheetTypes {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialPresentActionSheetTypes
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps base, nullable() turns Present(null) into a JSON null, and a non-null
      // value is written by ApiEndAdapter as a nested object through obj().
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
