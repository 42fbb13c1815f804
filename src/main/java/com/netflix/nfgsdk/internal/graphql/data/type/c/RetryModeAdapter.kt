/*
 * Converts RetryMode values to and from one JSON string: reading maps the next string token
 * through safeValueOf, and writing emits rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.RetryMode

object RetryModeAdapter : Adapter<RetryMode> {
  /**
   * The !! makes a JSON null token throw NullPointerException here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RetryMode = RetryMode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RetryMode
  ) {
    writer.value(value.rawValue)
  }
}
