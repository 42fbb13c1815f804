/*
 * Writes a ShowParentalGateEnd input object as request JSON with one optional base field, encoded
 * by ApiEndAdapter as a nested object. fromJson always throws because the type is used only in
 * requests. The adapter emits only the name/value pair, so the enclosing object must already be
 * open.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ShowParentalGateEnd
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

public object ShowParentalGateEndAdapter : Adapter<ShowParentalGateEnd> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowParentalGateEnd {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowParentalGateEnd,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // An Absent base leaves the key out, while Present(null) writes "base": null because of
      // nullable().
      ApiEndAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
