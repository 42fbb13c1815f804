/*
 * Writes an ApiErrorMobile input object as JSON fields and hands the nested base value to
 * BaseInputAdapter. Fields go out as bare name/value pairs with no beginObject call. The
 * surrounding braces come from the obj() wrapper that callers place around this adapter.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ApiErrorMobile

object ApiErrorMobileAdapter : Adapter<ApiErrorMobile> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApiErrorMobile {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApiErrorMobile,
  ) {
    // Absent means "not sent", so the key is skipped. A Present wrapping null still writes "base":
    // null through nullable().
    if (value.base is Optional.Present) {
      writer.name("base")
      com.netflix.nfgsdk.internal.graphql.data.type.adapter.BaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
