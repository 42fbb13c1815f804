/*
 * Writes the optional base field of a SocialActionSelected into a JSON object the caller has
 * already opened. Reading is refused with IllegalStateException. When base is Present,
 * ApiEndAdapter writes it as a nested object, or a JSON null is written for Present(null). When
 * base is Absent, the key is left out.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SocialActionSelected

object SocialActionSelectedInputAdapter : Adapter<SocialActionSelected> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SocialActionSelected = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialActionSelected,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional, nullable() handles a null inner value, and obj() wraps
      // ApiEndAdapter's fields in braces.
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
