/*
 * Serializes the input object's optional base and characterCountWidth fields into an already open
 * JSON object and rejects reading. base goes through ApiEndAdapter, imported under the alias
 * ControllerBaseAdapter. Each field is written only when it is Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ExternalControllerConnected
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter as ControllerBaseAdapter

object ExternalControllerConnectedAdapter : Adapter<ExternalControllerConnected> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalControllerConnected {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalControllerConnected) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // The value is nested as a JSON object, or written as null when base is Present(null).
      ControllerBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
    if (value.characterCountWidth is Optional.Present) {
      writer.name("characterCountWidth")
      // NullableIntAdapter handles null itself, so Present(null) writes null and Present(5) writes
      // 5. There is no obj() step because the value is a plain number.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.characterCountWidth)
    }
  }
}
