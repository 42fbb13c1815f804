/*
 * Write-only adapter for NumberOfEvents, whose encoding adds no fields; GameAppVersionAdapter
 * nests it under "base", where it appears as {}.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NumberOfEvents

object NumberOfEventsAdapter : Adapter<NumberOfEvents> {
  /**
   * Decoding always throws, without reading any token.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NumberOfEvents =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NumberOfEvents) {

  }
}
