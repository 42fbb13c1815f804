/*
 * Serializes the input object's two optional fields, base and canHandleActions, into an already
 * open JSON object, and rejects parsing. Each field is written only when it is Present, always in
 * the order base then canHandleActions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ActionHandlingInput

object ActionHandlingInputAdapter : Adapter<ActionHandlingInput> {

  /**
   * Always throws, so this type can only be sent in requests and never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionHandlingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionHandlingInput) {
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
    if (value.canHandleActions is Optional.Present) {
      writer.name("canHandleActions")
      // list() writes a JSON array and passes each element to NetflixTraceEventTypeTimingAdapter.
      // Present(null) writes null instead of an array.
      NetflixTraceEventTypeTimingAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.canHandleActions)
    }
  }
}
