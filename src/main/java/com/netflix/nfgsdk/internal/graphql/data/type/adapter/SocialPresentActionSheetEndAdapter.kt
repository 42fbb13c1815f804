/*
 * Writes a SocialPresentActionSheetEnd input into a JSON object the caller opened. It includes
 * "base" as a nested ApiEndAdapter object only when that field was set, and the type cannot be
 * deserialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetEnd
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

public object SocialPresentActionSheetEndAdapter : Adapter<SocialPresentActionSheetEnd> {
  /**
   * The exception message marks this as an input-only type, so any response-parsing path that
   * reaches it fails.
   */
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      SocialPresentActionSheetEnd = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: SocialPresentActionSheetEnd,
  ) {
    // Optional lets the request tell unset from null. Absent writes nothing, Present(null) writes
    // "base": null, and Present(x) writes "base" followed by x's object.
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer,
          adapters, value.base as Optional.Present)
    }
  }
}
