/*
 * Converts ImageFormat to and from a bare JSON string; unlike the neighboring input adapters,
 * decoding works.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ImageFormat

object ImageFormatAdapter : Adapter<ImageFormat> {
  /**
   * A JSON null stops at the non-null assertion before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFormat =
      ImageFormat.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ImageFormat) {
    writer.value(value.rawValue)
  }
}
