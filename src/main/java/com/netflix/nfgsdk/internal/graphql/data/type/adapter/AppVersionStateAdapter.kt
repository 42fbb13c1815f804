/*
 * Converts AppVersionState to and from its JSON string form. Reading looks up the raw string with
 * safeValueOf, and writing emits the constant's rawValue as a JSON string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AppVersionState

object AppVersionStateAdapter : Adapter<AppVersionState> {
    /**
     * An unknown raw value becomes UNKNOWN__ through safeValueOf.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppVersionState = AppVersionState.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AppVersionState) {
      // The raw value is written as is, with no null check, since value is non-nullable.
      writer.value(value.rawValue)
    }
  }
