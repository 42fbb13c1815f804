/*
 * Turns a ShowShareModalEnd into request JSON, writing "base" through ApiEndAdapter only when it
 * was set; there is no decoding path, and fromJson throws IllegalStateException.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ShowShareModalEnd

object ShowShareModalEndInputAdapter : Adapter<ShowShareModalEnd> {
  /**
   * Reached only if this adapter is used to parse a response, so it fails at once instead of
   * returning a partial object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowShareModalEnd {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowShareModalEnd
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
