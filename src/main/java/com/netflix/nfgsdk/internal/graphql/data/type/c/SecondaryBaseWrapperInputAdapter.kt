/*
 * Serializes SecondaryBaseWrapper for outgoing GraphQL variables by emitting its single optional
 * "base" field with ApiEndAdapter; fromJson throws because the type never appears in responses.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SecondaryBaseWrapper

object SecondaryBaseWrapperInputAdapter : Adapter<SecondaryBaseWrapper> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SecondaryBaseWrapper {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecondaryBaseWrapper
  ) {
    // Absent leaves the key out and Present(null) writes "base": null; a set value is nested
    // through obj(), which wraps ApiEndAdapter's fields in braces.
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
