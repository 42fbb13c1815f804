/*
 * Emits an ExceptionOccurred input's "base" field, when set, as a nested ApiEndAdapter object
 * within an object the caller opens. Deserializing it is an error.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ExceptionOccurred

public object ExceptionOccurredAdapter : Adapter<ExceptionOccurred> {
  /**
   * This type is input-only, so it has no read path and throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      ExceptionOccurred = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: ExceptionOccurred,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // No nullable() step appears in this chain, so there is no path that writes JSON null for
      // the unwrapped value.
      ApiEndAdapter.obj().present().toJson(writer,
          adapters, value.base as Optional.Present)
    }
  }
}
