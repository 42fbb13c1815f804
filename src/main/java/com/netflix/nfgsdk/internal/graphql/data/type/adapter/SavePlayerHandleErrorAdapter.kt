/*
 * Serializes a SavePlayerHandleError input object into request JSON as up to two fields, base
 * followed by characterCountWidth. Each field is written only when its Optional is Present.
 * fromJson always throws IllegalStateException. Because no beginObject is called, the caller must
 * open the enclosing object first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SavePlayerHandleError
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter as EventBaseInputAdapter

public object SavePlayerHandleErrorAdapter : Adapter<SavePlayerHandleError> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavePlayerHandleError {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavePlayerHandleError,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // Present(null) writes "base": null through nullable(), while Absent skips the key entirely.
      EventBaseInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
    if (value.characterCountWidth is Optional.Present) {
      writer.name("characterCountWidth")
      // For example, Present(12) writes "characterCountWidth":12, and Present(null) writes an
      // explicit JSON null through NullableIntAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.characterCountWidth)
    }
  }
}
