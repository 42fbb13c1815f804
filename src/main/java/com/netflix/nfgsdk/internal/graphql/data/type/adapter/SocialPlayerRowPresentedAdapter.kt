/*
 * Serializes a SocialPlayerRowPresented input object into request JSON as a single optional base
 * field, encoded by ApiEndAdapter. Reading the type from JSON always fails with
 * IllegalStateException. toJson writes no braces, so the caller must have opened the surrounding
 * object.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPlayerRowPresented

public object SocialPlayerRowPresentedAdapter : Adapter<SocialPlayerRowPresented> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialPlayerRowPresented {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialPlayerRowPresented,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // An Absent base is skipped, and Present(null) writes an explicit "base": null through the
      // nullable() wrapper.
      ApiEndAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
