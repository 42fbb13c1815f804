/*
 * Converts ImageLoadMode values to and from a single JSON string. fromJson and read both pass the
 * next string token to ImageLoadMode.safeValueOf, and toJson and write both emit the value's
 * rawValue, so either pair of methods can be used.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ImageLoadMode

object ImageLoadModeAdapter : Adapter<ImageLoadMode> {
  /**
   * The !! turns a JSON null token into a NullPointerException rather than a result.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageLoadMode = ImageLoadMode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageLoadMode
  ) {
    // Only a bare string is written here, with no field name, so the caller must already have
    // written the key or array slot this value fills.
    writer.value(value.rawValue)
  }

  // Same decoding as fromJson.
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageLoadMode = ImageLoadMode.safeValueOf(reader.nextString()!!)

  // Same encoding as toJson.
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageLoadMode
  ) {
    writer.value(value.rawValue)
  }
}
