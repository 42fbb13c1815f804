/*
 * Writes a SignedOut input object to JSON with one optional "base" field encoded by ApiEndAdapter;
 * reading is unsupported and throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SignedOut

object SignedOutInputAdapter : Adapter<SignedOut> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedOut {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits only name/value pairs, so it must run inside an open JSON object; with base Absent, that
   * object stays empty, {}.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignedOut
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
