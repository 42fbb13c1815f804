/*
 * Writes a FetchPlayerAutoGenHandlesEnd input object as request JSON holding only an optional base
 * field, which ApiEndAdapter encodes as a nested object. fromJson always throws, so the adapter
 * only works in the request direction. It writes no braces of its own, so the caller must open the
 * enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.FetchPlayerAutoGenHandlesEnd

public object FetchPlayerAutoGenHandlesEndAdapter : Adapter<FetchPlayerAutoGenHandlesEnd> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchPlayerAutoGenHandlesEnd {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchPlayerAutoGenHandlesEnd,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // There is no nullable() in this chain, so the value inside Present goes straight to the
      // object adapter, which expects a non-null ApiEndAdapter value.
      ApiEndAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
