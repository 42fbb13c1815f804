/*
 * Serializes a HandleInput into request JSON as two optional string fields, id followed by handle,
 * and skips whichever one is Absent. Parsing is rejected with IllegalStateException. No
 * beginObject is written here, so the caller supplies the surrounding object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.HandleInput

public object HandleInputAdapter : Adapter<HandleInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HandleInput,
  ) {
    // For example, with id Absent and handle Present("x"), the output holds only "handle":"x". A
    // Present(null) still writes its key with a JSON null through NullableStringAdapter.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.handle is Optional.Present) {
      writer.name("handle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.handle)
    }
  }
}
