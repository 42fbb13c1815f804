/*
 * Turns an ExperimentationPlayerConfigGetEnd input value into request JSON with a single optional
 * base object, written by ApiEndAdapter. fromJson always throws because this type is never read
 * back from a response.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ExperimentationPlayerConfigGetEnd

object ExperimentationPlayerConfigGetEndAdapter : Adapter<ExperimentationPlayerConfigGetEnd> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExperimentationPlayerConfigGetEnd {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExperimentationPlayerConfigGetEnd,
  ) {
    // The is-check smart-casts the field to Optional.Present, which is the form present() takes.
    // An Absent value skips the key instead.
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
