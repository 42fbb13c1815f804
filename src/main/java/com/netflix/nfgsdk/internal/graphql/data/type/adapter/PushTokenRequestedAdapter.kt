/*
 * Serializes a PushTokenRequested input object into request JSON as one optional base field,
 * encoded by getControllerCharacteristicsAdapter inside obj(). Reading the type from JSON always
 * throws IllegalStateException. No enclosing braces are written here, so the caller must already
 * have started the object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.c.getControllerCharacteristicsAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PushTokenRequested

public object PushTokenRequestedAdapter : Adapter<PushTokenRequested> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushTokenRequested {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PushTokenRequested,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() wraps the nested value in its own braces. Without nullable(), the Present value must
      // be non-null for the object adapter.
      getControllerCharacteristicsAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
